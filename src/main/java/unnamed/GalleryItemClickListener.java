/*
 * On a gallery item tap, sets DynGallery.showText to true and then calls toggleMenu with the
 * tapped position. The flag is written before toggleMenu runs.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.activity.dyn.DynGallery;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	
	private DynGallery gallery;
	
	public GalleryItemClickListener(DynGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		gallery.showText = true;
		DynGallery.toggleMenu(gallery, position);
	
	}

}
