/*
 * Loads an image from a URL on whatever thread runs it, then posts an ImageLoadedRunnable built
 * from this object and the drawable to the loader's main handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.sollavan.mcd.util.imge.ImgLoad;
import com.sollavan.mcd.util.imge.ImgLoad.ImageCallback;

public final class ImageLoadRunnable implements Runnable {

	private ImgLoad loader;
	private String url;
	final ImageCallback callback;
	
	public ImageLoadRunnable(ImgLoad loader, String url, ImageCallback callback) {
		this.loader = loader;
		this.url = url;
		this.callback = callback;
	}
	
	@Override
	 public final void run() {
		 try {
			 final Drawable d = loader.loadImageFromUrl(url);
			 loader.mainHandler.post(new ImageLoadedRunnable(this, d));
		 } catch (Exception e) {
			 // Any failure while loading is rethrown unchecked, so nothing is posted and the run
			 // ends with that exception.
			 throw new RuntimeException(e);
		 }
	 }
	
}
