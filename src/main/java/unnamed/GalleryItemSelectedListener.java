/*
 * Keeps DynGallery in step with the selected gallery item. It calls changePoint with the new
 * position and then stores that position in currentIndex.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.activity.dyn.DynGallery;

public final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	
	private DynGallery gallery;
	
	public GalleryItemSelectedListener(DynGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		gallery.changePoint(position);
		gallery.currentIndex = position;
	}

	/**
	 * Nothing is done here, so currentIndex keeps the last selected position.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		
	}

}
