package unnamed;

import com.sollavan.mcd33125.activity.simplepage.BallSurfaceView720;

/** The thread that computes the animation offsets and posts them to the view */
public final class BallAnimationThread extends Thread {
	final BallSurfaceView720	view;
	
	public BallAnimationThread(BallSurfaceView720 view) {
		this.view = view;
	}

	/**
	 * Runs until the remaining-time ratio reaches 0. Each pass posts one move to the view's
	 * handler, then waits one frame.
	 */
	public void run() {
		BallSurfaceView720.setAnimating(view, true);
		while (true) {
			float spanTime = BallSurfaceView720.getEndTime(view) - BallSurfaceView720.getStartTime(view); // 动画时间
        	// latRate falls from 1 to 0 over the animation. For example, with a span of 1000 ms,
        	// 250 ms after the start it is 0.75.
        	float latRate = 1.0f - (System.currentTimeMillis() - BallSurfaceView720.getStartTime(view)) / spanTime; // 剩余时间占总时间的比率
			
			if (latRate <= 0) {
				break;
			}
			
        	float latRateInter = BallSurfaceView720.getInterpolator(view).getInterpolation(latRate); //对应当前进度的“插值器”
        	// The displacement shrinks toward zero as the interpolated ratio falls.
        	float secX = BallSurfaceView720.getDistanceX(view) * latRateInter; // 当前X轴位移
        	float secY = latRateInter * BallSurfaceView720.getDistanceY(view); // 当前Y轴位移
			
			view.handler.post(new BallSurfaceMoveRunnable(this, secX, secY));
			try {
				Thread.sleep(BallSurfaceView720.FRAME_TIME); // 每帧移动一次
			} catch (InterruptedException e) {
				break;
			}
		}
		BallSurfaceView720.setAnimating(view, false);
	}
}
