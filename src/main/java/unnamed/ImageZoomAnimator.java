/*
 * Animates the image scale around a fixed focus point by reposting itself on the view's handler
 * until duration passes. Scale grows linearly, by scaleDelta per elapsed millisecond, from
 * startScale.
 */
package unnamed;

import com.sollavan.mcd.widget.TouchBaseImageView;

public final class ImageZoomAnimator implements Runnable {
	//图片视图
	private TouchBaseImageView view;
	// 最大执行时间
	private float duration;
	//开始时间
	private long startTime;
	//初始大小
	private float startScale;
	//增量
	private float scaleDelta;
	//焦点X轴坐标
	private float focusX;
	//焦点Y轴坐标
	private float focusY;
	
	public ImageZoomAnimator(TouchBaseImageView view, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.focusX = focusX;
		this.focusY = focusY;
	}
	
	public final void run() {
		//当前执行时间
		long now = System.currentTimeMillis();
		//如果当前执行时间大于最大逻理执行时间则取最大执行时间，否则取实际执行时间
		float currentMs = Math.min(duration, (now - startTime));
		
		// zoomTo takes an absolute scale, so no previous value needs tracking. With startScale 1,
		// scaleDelta 0.005 and duration 200, the scale is 1.5 at 100 ms and 2.0 from 200 ms on,
		// when reposting stops.
		float newScale = startScale + scaleDelta * currentMs;
		view.zoomTo(newScale, focusX, focusY);

		// We haven't hit our target scale yet, so post ourselves again
		if (currentMs < duration) {
			view.mHandler.post(this);
		}
		
	}

}
