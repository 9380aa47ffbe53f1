/*
 * Each loadDrawable call starts a new thread running an ImageDownloadTask, which is given this
 * object, the URL and a cache directory.
 */
package com.sollavan.mcd.util.imge;

import unnamed.ImageDownloadTask;

public class ImgLoad2Cache {

    public int loadCount = 0;
    public int maxRetries = 3;
    public boolean loading = false;

    public void loadDrawable(final String imageUrl, final String cacheDir) {
        // 在后台线程中下载图片
        new Thread(new ImageDownloadTask(this, imageUrl, cacheDir)).start();
    }
}
