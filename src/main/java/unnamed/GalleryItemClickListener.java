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
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// Set before the menu call so the text is shown for the tapped item.
		gallery.showText = true;
		DynGallery.toggleMenu(gallery, arg2);
	
	}

}
