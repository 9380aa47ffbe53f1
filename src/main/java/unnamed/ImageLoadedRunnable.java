/*
 * Hands a loaded drawable to the owner's callback when run, so whoever posts it chooses the thread
 * that calls imageLoaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class ImageLoadedRunnable implements Runnable {
	private ImageLoadRunnable owner;
	private Drawable drawable;
	
	ImageLoadedRunnable(ImageLoadRunnable owner, Drawable drawable) {
		this.owner = owner;
		this.drawable = drawable;
	}
	
	@Override
	public void run() {
		owner.callback.imageLoaded(drawable);
	}
}
