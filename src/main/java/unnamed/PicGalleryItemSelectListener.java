/*
 * When the picture gallery selection changes, shows the selected item's first and second text
 * fields in the gallery's title and subtitle views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery;

public final class PicGalleryItemSelectListener implements AdapterView.OnItemSelectedListener {
	
	private SimplePagePicGallery gallery;
	
	public PicGalleryItemSelectListener(SimplePagePicGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// With a null or empty items list nothing is set, so both text views keep their previous
		// text.
		if (gallery.items == null || gallery.items.size() <= 0) {
		} else {
				// Position indexes items directly, so the adapter must show items in the same
				// order.
				gallery.titleText.setText(gallery.items.get(position).getText1Content());
				gallery.subtitleText.setText(gallery.items.get(position).getText2Content());
		}
	}

	/**
	 * Nothing happens here, so the last shown title and subtitle stay on screen.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
