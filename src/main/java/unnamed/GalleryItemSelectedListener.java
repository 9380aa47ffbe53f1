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
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// Updates the indicator before the index is stored.
		gallery.changePoint(arg2);
		gallery.currentIndex = arg2;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
