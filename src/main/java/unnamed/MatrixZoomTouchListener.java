/*
 * Turns touches on a MatrixZoomImageView into drag and pinch-zoom by editing the view's matrix.
 * Each gesture saves a copy of the matrix plus a start point or start distance. Every move
 * rebuilds the matrix from that copy, so offsets and ratios never pile up across move events.
 * After each event the matrix is applied to the view.
 */
package unnamed;

import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.widget.MatrixZoomImageView;

public final class MatrixZoomTouchListener implements View.OnTouchListener {
    
    private MatrixZoomImageView view;
    
    public MatrixZoomTouchListener(final MatrixZoomImageView view) {
        this.view = view;
    }

    public final boolean onTouch(final View v, final MotionEvent event) {
        // Touch modes: 0 none, 1 drag, 2 zoom.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            view.savedMatrix.set(view.matrix);
            view.startPoint.set(event.getX(), event.getY());
            view.touchMode = 1;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger starts zoom only when the fingers are more than 10 px apart. This
            // keeps a near-zero start distance out of the scale ratio, which would make the zoom
            // jump.
            view.startDistance = spacing(event);
            if (view.startDistance > 10f) {
                view.savedMatrix.set(view.matrix);
                // The midpoint between the two fingers is fixed at the start and used as the scale
                // pivot for the whole pinch.
                view.midPoint.set(
                        (event.getX(0) + event.getX(1)) / 2, 
                        (event.getY(0) + event.getY(1)) / 2);
                view.touchMode = 2;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger ends the gesture. Later moves of the remaining finger are ignored
            // until a fresh ACTION_DOWN.
            view.touchMode = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (view.touchMode == 1) {
                view.matrix.set(view.savedMatrix);
                view.matrix.postTranslate(
                        event.getX() - view.startPoint.x, 
                        event.getY() - view.startPoint.y);
            } else if (view.touchMode == 2) {
                float endDistance = spacing(event);
                if (endDistance > 10f) {
                    view.matrix.set(view.savedMatrix);
                    // Scale is relative to the pinch start. For example, fingers 100 px apart at
                    // the start and 150 px now give 1.5, applied to the saved matrix.
                    float scale = endDistance / view.startDistance;
                    // currentScale holds only this pinch's ratio, not the total zoom already
                    // stored in the matrix.
                    view.currentScale = scale;
                    view.matrix.postScale(scale, scale, view.midPoint.x, view.midPoint.y);
                }
            }
            break;
        default:
            break;
        }
        
        view.setImageMatrix(view.matrix);
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }
    
    /**
     * Straight-line distance between the first two pointers. It is called only on a second-finger
     * down or in zoom mode, when two pointers are present.
     */
    private static float spacing(final MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }
}
