/*
 * Runnable posted after a downloaded bitmap has been stored in the network image cache; it calls
 * the owning task's callback.
 */
package unnamed;

/**
 * 在{@link ImageLoadTask}对象取得图形之后，在主线程通知其回调对象。
 *
 */
final class ImageDownloadedCallback implements Runnable {
    private ImageLoadTask owner;
    ImageDownloadedCallback(ImageLoadTask owner) {
        this.owner = owner;
    }
    public void run() {
        owner.callback.imageLoadedBitmap();
    }
}
