package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.widget.MatrixZoomGallery;
import com.sollavan.mcd.widget.TouchBaseImageView;

/**
 * Pinch zoom of the gallery's selected picture; one-finger events go on to the gallery itself.
 */
public final class ZoomTouchListener implements View.OnTouchListener {

	private MatrixZoomGallery gallery;
	private float startDistance;
	private float startScale;

	public ZoomTouchListener(MatrixZoomGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getPointerCount() < 2 || !(gallery.getSelectedView() instanceof TouchBaseImageView)) {
			return false;
		}
		TouchBaseImageView image = (TouchBaseImageView) gallery.getSelectedView();
		gallery.selectedImage = image;
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_DOWN:
			startDistance = distance;
			// This is the baseline for the whole pinch. Each move scales from it, so the zoom does
			// not compound per move.
			startScale = image.getScale();
			break;
		case MotionEvent.ACTION_MOVE:
			// Both distances must exceed 10 px. startDistance is 0 until the first pointer-down,
			// which blocks zooming before one.
			if (startDistance > 10 && distance > 10) {
				// 不小于适合屏幕的比例，不大于原图的3倍
				float scale = Math.max(image.getScaleRate(), Math.min(3f, startScale * distance / startDistance));
				image.zoomTo(scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
			}
			break;
		}
		return true;
	}
}
