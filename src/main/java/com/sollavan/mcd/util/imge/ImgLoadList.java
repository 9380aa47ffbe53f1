/*
 * Loads list images by URL. It first checks an in-memory map of soft references, and otherwise
 * queues an ImageListLoadTask on a five-thread pool. The task is given this loader, so it can
 * reach the public cache, loadImageFromUrl and mainHandler.
 */
package com.sollavan.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageListLoadTask;

public class ImgLoadList {

    // 用于保存已经加载的图像的缓存
    public Map<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();

    // ExecutorService ,为线程池，只分配N个线程用太处理所有的图像加载，其余的加载请求将在队列中等待。
    private ExecutorService executorService = Executors.newFixedThreadPool(5);

    //MainHandler will allow us to update the interface in the main thread
    public final Handler mainHandler = new Handler();

    public static interface ImageCallback {
        public void imageLoaded(Drawable imageDrawable);
    }

    public Drawable loadDrawable(final String imageUrl, final ImgLoadList.ImageCallback callback) {
        // 检查图像是否已经在缓存中
        if(imageCache.containsKey(imageUrl)) {
            SoftReference<Drawable> softReference = imageCache.get(imageUrl);
            // A key whose image has been reclaimed falls through to a fresh download, just like a
            // URL that was never cached.
            if(softReference.get() != null) {
                return softReference.get();
            }
        }

        //在缓存中没有找到图像，所以需要启动一个线程从网络下载图像
        executorService.submit(new ImageListLoadTask(this, imageUrl, callback));

        // 返回空，作为一个占位符。线程加载图像完成后，callback.imageLoaded将被调用。
        return null;
    }

    public Drawable loadImageFromUrl(String url){
        // Runs on the calling thread and blocks. The stream is closed automatically, and any
        // failure is rethrown as a RuntimeException.
        try (InputStream is = new URL(url).openStream()) {
                return Drawable.createFromStream(is, "image.png");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
