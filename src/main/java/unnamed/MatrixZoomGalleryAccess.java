package unnamed;

/**
 * Marker type of MatrixZoomGestureListener's second constructor parameter; callers pass null.
 */
public final class MatrixZoomGalleryAccess {
	/**
	 * With a private constructor no instance can exist, so null is the only argument.
	 */
	private MatrixZoomGalleryAccess() {
	}
}
