/*
 * Shifts the renderer's ball by a stored offset and asks the view to redraw; the view is read from
 * owner at run time.
 */
package unnamed;

import com.sollavan.mcd33125.activity.simplepage.BallSurfaceView720;

final class BallSurfaceMoveRunnable implements Runnable {
    private BallAnimationThread owner;
	private float dx;
	private float dy;
	
	BallSurfaceMoveRunnable(BallAnimationThread owner, float dx, float dy) {
        this.owner = owner;
		this.dx = dx;
		this.dy = dy;
	}
	
	@Override
	public void run() {
		// X is negated and Y is not: dx 5, dy 3 moves the ball by -5 and +3.
		BallSurfaceView720.getRenderer(owner.view).ball.increaseX(-dx);
		BallSurfaceView720.getRenderer(owner.view).ball.increaseY(dy);
        owner.view.requestRender();
	}

}
