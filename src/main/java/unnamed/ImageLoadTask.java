/*
 * Background runnable for a single image URL. If the application cache already holds the URL, it
 * only schedules the callback. Otherwise it fetches the bitmap through the cache object, stores it
 * in the application's network image cache under that URL, and then schedules the callback.
 * Callbacks go through cache.handler, so they run on that handler's thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.sollavan.mcd.util.imge.ImgLoadBitmapCache;
import com.sollavan.mcd33125.HQCHApplication;

/**
 * 此任务类主要用于从网络取得图形，并且会把加载的图形进行缓存处理，在完成图
 * 形下载后进行回调，通知图形绑定View更新图形显示
 *
 */
public final class ImageLoadTask implements Runnable {
	private ImgLoadBitmapCache cache;
    private String url;
    final ImgLoadBitmapCache.ImageCallback callback;

    public ImageLoadTask(ImgLoadBitmapCache cache, String bitmapUrl, ImgLoadBitmapCache.ImageCallback callback) {
    	this.cache = cache;
        url = bitmapUrl;
        this.callback = callback;
    }

    public void run() {
        try {
            if(HQCHApplication.instance.isCache(url) != null) {
            	cache.handler.post(new ImageCachedCallback(this));
            } else {
                // load image data as Bitmap
            	Bitmap bitmap = cache.loadImageFromUrl(url);
                HQCHApplication.mNetworktImageCache.put(url, bitmap);
                // 在主线程进行回调
                cache.handler.post(new ImageDownloadedCallback(this));
            }
        } catch (Exception e) {
        	// A failure is rethrown as an unchecked exception out of run, so no callback is posted
        	// for an image that did not load.
        	throw new RuntimeException(e);
        }
    }
}
