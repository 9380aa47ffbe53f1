/*
 * Runnable posted to the cache handler when the URL is already cached; it only calls the owning
 * task's callback.
 */
package unnamed;

/**
 * 在{@link ImageLoadTask}对象取得图形之后，在主线程通知其回调对象。
 *
 */
final class ImageCachedCallback implements Runnable {
    private ImageLoadTask owner;
    ImageCachedCallback(ImageLoadTask owner) {
        this.owner = owner;
    }
    public void run() {
        owner.callback.imageLoadedBitmap();
    }
}
