package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.widget.MatrixZoomGallery;
import com.sollavan.mcd.widget.TouchBaseImageView;

/** 
 * Gesture listener for the zoom gallery.
 * <br>
 * Listens for double taps to toggle the zoom of the selected image view
 */
public final class MatrixZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	private MatrixZoomGallery gallery;
	private MatrixZoomGestureListener(MatrixZoomGallery gallery) {
		super();
		this.gallery = gallery;
	}

	public MatrixZoomGestureListener(MatrixZoomGallery gallery, MatrixZoomGalleryAccess access) {
		this(gallery);
	}

	/** Reads double clicks and switches between the scale rate and 1x */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		
		View selectedView = gallery.getSelectedView();
		
		if (selectedView instanceof TouchBaseImageView) {
			gallery.selectedImage = (TouchBaseImageView) selectedView;
			if (gallery.selectedImage.getScale() > gallery.selectedImage.getScaleRate()) {
				gallery.selectedImage.zoomTo(gallery.selectedImage.getScaleRate(), gallery.showWidth/2, gallery.showHeight/2, 200.0F);
			} else {
				gallery.selectedImage.zoomTo(1f, gallery.showWidth/2, gallery.showHeight/2, 200.0F);
			}
		}
		
		return true;
	}
}
