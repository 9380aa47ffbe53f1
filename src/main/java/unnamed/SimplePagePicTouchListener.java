/*
 * Routes one-finger touches to the page's gesture detector and turns two-finger pinches into zoom
 * steps on the image view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicTouchListener implements View.OnTouchListener {
	/**
	 * Finger spacing seen at the previous pinch event; each move zooms by the ratio to it.
	 */
	private float lastDistance;
	private SimplePagePic pic;
	
	public SimplePagePicTouchListener(SimplePagePic pic) {
		this.pic = pic;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Handle touch events here...

		float distance = 0;
		if (event.getPointerCount() == 1) 
		{
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				pic.loaded = true;
			}
			pic.gestureDetector.onTouchEvent(event);
		} else {
			// Clearing loaded stops a pinch from counting as a return tap.
			pic.loaded = false;
			float p_x1 = event.getX(0);
			float p_y1 = event.getY(0);
			float p_x2 = event.getX(1);
			float p_y2 = event.getY(1);
			distance = (float) Math
					.pow(
						Math.pow(p_x1 - p_x2, 2)
								+ Math.pow(p_y1 - p_y2, 2), 0.5);
			switch (event.getAction()) {
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
				lastDistance = distance;
				break;
			case MotionEvent.ACTION_MOVE:
				// Spacing 200 then 220 gives rate 1.1 and zoomIn(1.1); 200 then 180 gives 0.9 and
				// zoomOut(1.1).
				float rate = distance / lastDistance;
				if (rate > 1) {
					pic.imageView.zoomIn(rate);
				} else {
					pic.imageView.zoomOut(2 - rate);
				}
				lastDistance = distance;
				break;
			}
		}

		return true;
	}

}
