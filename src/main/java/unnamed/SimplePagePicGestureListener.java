/*
 * Gesture callbacks for the picture page: drags pan the image only when it is zoomed in, and a
 * confirmed tap may return to the previous page.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sollavan.mcd.widget.TouchableImageView;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicGestureListener extends GestureDetector.SimpleOnGestureListener {
	private SimplePagePic pic;
	
	SimplePagePicGestureListener(SimplePagePic pic) {
		this.pic = pic;
	}

	/**
	 * On scroll event
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
		// A busy page refuses the scroll; otherwise the scroll is consumed even at scale 1, where
		// nothing pans.
		if (pic.busy) {
			return false;
		}
		TouchableImageView imageView = pic.imageView;
		if (imageView.getScale() > 1f) {
			// Perform the scroll
			imageView.postTranslateCenter(-distanceX, -distanceY);
		}
		return true;
	}

	/**
	 * On single tap event
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return super.onSingleTapUp(e);
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// Return needs returnFlag 1, scale exactly 1 and the loaded flag, which a pinch clears
		// until the next one-finger down.
		if (pic.pageVo8.getReturnFlag() == 1) {
			if (pic.imageView.getScale() == 1f && pic.loaded) {
				SimplePagePic.returnToPreviousPage(pic);
			}
		}
		return super.onSingleTapConfirmed(e);
	}
}
