/*
 * Slides the image sideways by reposting itself on the view's handler until duration has passed.
 * Each run aims at speed times the elapsed milliseconds, capped at duration. It moves only the
 * difference from lastTranslateX, which must hold zero when the slide starts.
 */
package unnamed;

import com.sollavan.mcd.widget.TouchBaseImageView;

public final class ImageTranslateXAnimator implements Runnable {
	//图片视图
	private TouchBaseImageView view;
	// 最大执行时间
	private float duration;
	//开始时间
	private long startTime;
	//速度，每次变化值
	private float speed;
	
	public ImageTranslateXAnimator(TouchBaseImageView view, float duration, long startTime, float speed) {
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.speed = speed;
	}
	
	public final void run() {
		//当前执行时间
		long now = System.currentTimeMillis();
		//如果当前执行时间大于最大逻理执行时间则取最大执行时间，否则取实际执行时间
		//当执行时间不足时，偏移量也就不够
		float currentMs = Math.min(duration, (now - startTime));
		
		// With speed 0.5 and duration 200: at 80 ms the target is 40, so it moves 40. At 250 ms
		// the elapsed time is capped to 200, giving a target of 100, so it moves 60 and stops
		// reposting.
		float deltaX = (speed * currentMs) - view.lastTranslateX;
		float deltaY = 0;
		
		view.postTranslate(deltaX, deltaY);
		view.lastTranslateX = speed * currentMs;
		
		// 尚未到达目标，继续post自己
		if (currentMs < duration) {
			view.mHandler.post(this);
		} 
	}

}
