/*
 * Rotates the 360 view by horizontal drags. A press records an anchor, and each move far enough
 * from it shows the next or previous picture, wrapping at the ends of itemList. The anchor then
 * moves to the current finger position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageView360;

public final class SimplePageView360TouchListener implements View.OnTouchListener {

	/**
	 * These hold the anchor for the current drag step. They are set on press and reset after each
	 * picture change.
	 */
	private float mx;

	private float my;

	private SimplePageView360 view;

	public SimplePageView360TouchListener(SimplePageView360 view) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			this.mx = event.getRawX();
			this.my = event.getRawX();
		}
			break;

		case MotionEvent.ACTION_MOVE: {
			float x = event.getRawX();
			// both anchors hold the x position, so the thresholds below measure the horizontal drag
			float y = event.getRawX();
			System.out.println("Math.abs( y - my ):" + Math.abs(y - my));
			System.out.println("Math.abs( x - mx ):" + Math.abs(x - mx));

			// With x and y equal, this test reduces to a drag of more than 15 px from the anchor
			// in either direction.
			if (Math.abs(x - mx) > 0 && Math.abs(y - my) > 15) {
				// A leftward drag steps forward and wraps. For example, with 4 pictures, index 3
				// becomes 0.
				if (x < mx) {
					// Moving the anchor means the next step needs another full drag distance from
					// here.
					this.mx = x;
					this.my = y;
					if (this.view.currentIndex < this.view.itemList.size() - 1) {
						this.view.currentIndex = this.view.currentIndex + 1;
					} else {
						this.view.currentIndex = 0;
					}

					this.view.imageView.setImageDrawable(HQCHApplication
							.getInstance().getCachedDrawable(
									this.view.itemList.get(this.view.currentIndex).getPic()));
				} else if (x > mx) {
					// A rightward drag needs more than 30 px, twice the leftward threshold, before
					// it steps back.
					if (Math.abs(y - my) <= 30) {
						break;
					}
					this.mx = x;
					this.my = y;
					// Stepping back from index 0 wraps to the last picture. For example, 0 becomes
					// 3 with 4 pictures.
					if (this.view.currentIndex > 0) {
						this.view.currentIndex = this.view.currentIndex - 1;
					} else {
						this.view.currentIndex = this.view.itemList.size() - 1;
					}
					this.view.imageView.setImageDrawable(HQCHApplication
							.getInstance().getCachedDrawable(
									this.view.itemList.get(this.view.currentIndex).getPic()));
				}
			}
		}
			break;
		}
		// The event is never consumed, so the view's other touch handling still runs.
		return false;
	}
}
