package unnamed;

import android.graphics.drawable.Drawable;

import com.sollavan.mcd.util.imge.ImgLoadList;

import java.lang.ref.SoftReference;

/**
 * Loads one drawable for ImgLoadList, keeps it in its soft cache and calls back on the main handler.
 */
public final class ImageListLoadTask implements Runnable {

	private ImgLoadList loader;
	private String url;
	final ImgLoadList.ImageCallback callback;

	public ImageListLoadTask(ImgLoadList loader, String url, ImgLoadList.ImageCallback callback) {
		this.loader = loader;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The drawable is cached under url before the callback is posted, so code run by the
		// callback already finds it in imageCache.
		Drawable drawable = loader.loadImageFromUrl(url);
		loader.imageCache.put(url, new SoftReference<Drawable>(drawable));
		loader.mainHandler.post(new DrawableReadyRunnable(this, drawable));
	}
}
