/*
 * When the bitmap cache reports an image loaded, it sends a message to DynGallery's publicHandler
 * with what set to 5 and arg1 set to this callback's gallery position. Any reaction then runs on
 * the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd.util.imge.ImgLoadBitmapCache;
import com.sollavan.mcd33125.activity.dyn.DynGallery;

public final class GalleryImageLoadCallback implements ImgLoadBitmapCache.ImageCallback {
	
	private DynGallery gallery;
	private int position;
	
	public GalleryImageLoadCallback(DynGallery gallery, int position) {
		this.gallery = gallery;
		this.position = position;
	}

	@Override
	public final void imageLoadedBitmap() {
		Message msg = new Message();
		msg.what = 5;
		msg.arg1 = position;
		gallery.publicHandler.sendMessage(msg);
	}

}
