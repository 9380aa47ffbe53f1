package com.sollavan.mcd.util.imge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageLoadTask;

/**
 * 在线程池中下载网络图片，存入HQCHApplication.mNetworktImageCache后在主线程回调。
 */
public class ImgLoadBitmapCache {

	public static interface ImageCallback {
		public void imageLoadedBitmap();
	}

	/**
	 * At most three downloads run at once, and further submissions wait in the queue.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(3);

	/**
	 * Bound to the Looper of the constructing thread, so construct on the main thread for
	 * callbacks to arrive there.
	 */
	public Handler handler = new Handler();

	public void imageLoadedBitmap(String url, ImgLoadBitmapCache.ImageCallback callback) {
		executorService.submit(new ImageLoadTask(this, url, callback));
	}

	public Bitmap loadImageFromUrl(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		try {
			// Returns null for data that cannot be decoded.
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}
}
