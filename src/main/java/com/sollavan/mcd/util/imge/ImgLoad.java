/*
 * Loads images from URLs on a shared pool of three worker threads. loadDrawable queues an
 * ImageLoadRunnable that is given this loader, the URL and the callback.
 */
package com.sollavan.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageLoadRunnable;

public class ImgLoad {

    // ExecutorService ,为线程池，只分配N个线程用太处理所有的图像加载，其余的加载请求将在队列中等待。
	private ExecutorService executorService = Executors.newFixedThreadPool(3);

    //MainHandler will allow us to update the interface in the main thread
    public final Handler mainHandler = new Handler();

    public static interface ImageCallback {
        public void imageLoaded(Drawable imageDrawable);
    }

    public Drawable loadDrawable(final String imageUrl, final ImgLoad.ImageCallback callback) {
    	executorService.submit(new ImageLoadRunnable(this, imageUrl, callback));
        // Always returns null, so the image reaches the caller only through the callback.
        return null;
    }

    public Drawable loadImageFromUrl(String url){
        // This is a blocking network read, so don't call it on the main thread. The stream is
        // closed by try-with-resources, and any failure, including a malformed URL, is rethrown
        // unchecked.
        try (InputStream is = new URL(url).openStream()) {
            return Drawable.createFromStream(is, "image");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
