/*
 * Gives gallery buttons a pressed tint. On a down event, the view's background gets the gallery's
 * BT_SELECTED colour matrix filter; on any other action it gets BT_NOT_SELECTED. Returning false
 * leaves the event free for other listeners.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;

public final class GalleryTouchListener  implements View.OnTouchListener {

	private SimplePagePicGallery2 gallery;
	
	public GalleryTouchListener(SimplePagePicGallery2 gallery) {
		this.gallery = gallery;
	}
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.getBackground().setColorFilter(new ColorMatrixColorFilter(gallery.BT_SELECTED));
			v.setBackgroundDrawable(v.getBackground());
		} else {
			v.getBackground().setColorFilter(new ColorMatrixColorFilter(gallery.BT_NOT_SELECTED));
			v.setBackgroundDrawable(v.getBackground());
		}
		return false;
	}
	
};
