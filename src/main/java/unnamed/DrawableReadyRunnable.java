/*
 * Wraps a loaded drawable; when run, it passes the drawable to the target ImageListLoadTask's
 * callback through imageLoaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableReadyRunnable implements Runnable {
	private ImageListLoadTask target;
	private Drawable drawable;

	DrawableReadyRunnable(ImageListLoadTask target, Drawable drawable) {

		this.target = target;

		this.drawable = drawable;

	}

	@Override
	public final void run() {

		target.callback.imageLoaded(drawable);

	}
}
