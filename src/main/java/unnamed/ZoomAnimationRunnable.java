/*
 * Runs a linear zoom animation. Each run computes the elapsed time, capped at duration, zooms to
 * startScale + scaleRate × elapsed about the focus point, and reposts itself on the view's handler
 * until the duration has passed.
 */
package unnamed;

import com.sollavan.mcd.widget.TouchableImageView;

public final class ZoomAnimationRunnable implements Runnable {

    private TouchableImageView view;
    
    private float duration;
    private long startTime;
    private float startScale;
    private float scaleRate;
    private float focusX;
    private float focusY;
    
    public ZoomAnimationRunnable(TouchableImageView view, float duration, long startTime, float startScale, float scaleRate, float focusX, float focusY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleRate = scaleRate;
        this.focusX = focusX;
        this.focusY = focusY;
    }
    
    public void run() {
        // Time is measured in ms. For example, start 1.0, rate 0.002 per ms and duration 300 give
        // scale 1.3 at 150 ms and 1.6 from 300 ms on.
        float t = Math.min(duration, System.currentTimeMillis() - startTime);
        float newScale = startScale + scaleRate * t;
        view.zoomTo(newScale, focusX, focusY);
        // Because t is capped, the last run uses t equal to duration, so the final target scale is
        // applied before the loop ends.
        if (t < duration) {
            view.mHandler.post(this);
        }
    }
}
