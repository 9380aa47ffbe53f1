/*
 * After each global layout pass, derives the usable image area from the gallery widget's measured
 * size and copies it into both the adapter and the gallery widget.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.sollavan.mcd33125.activity.dyn.DynGallery;

public final class GalleryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	private DynGallery gallery;
	
	public GalleryLayoutListener(DynGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onGlobalLayout() {
		// The frame border is subtracted once per edge; for example, a measured height of 800 with
		// frameBorder 10 gives screenHeight 780.
		gallery.screenHeight = gallery.gallery.getMeasuredHeight() -  (2 * gallery.frameBorder);
		gallery.screenWidth = gallery.gallery.getMeasuredWidth() -  (2 * gallery.frameBorder); 
		gallery.adapter.showHeight = gallery.screenHeight;
		gallery.adapter.showWidth = gallery.screenWidth;
		gallery.gallery.showHeight = gallery.screenHeight;
		gallery.gallery.showWidth = gallery.screenWidth;
			
	}

}
