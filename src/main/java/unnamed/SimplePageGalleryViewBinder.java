/*
 * Lets a SimpleAdapter show Bitmap data in ImageViews.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;

public final class SimplePageGalleryViewBinder implements SimpleAdapter.ViewBinder {

	private SimplePageGalleryList gallery;

	public SimplePageGalleryViewBinder(
			final SimplePageGalleryList simplePageGallery) {
		gallery = simplePageGallery;
	}


	@Override
	public final boolean setViewValue(final View view, final Object data,
			final String textRepresentation) {
		boolean isSuccess = false;
		// Only an ImageView paired with a Bitmap is bound here. Returning false for anything else
		// lets SimpleAdapter fall back to its default binding.
		if (view instanceof ImageView & data instanceof Bitmap) {
			((ImageView) view).setImageBitmap((Bitmap) data);
			isSuccess = true;
		}

		return isSuccess;
	}
}
