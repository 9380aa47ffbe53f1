/*
 * Handles gestures on the video. A double tap toggles between full screen and normal scale. A
 * single tap shows the controller and schedules it to hide, or hides it and cancels that scheduled
 * hide.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

public final class Mp4GestureListener extends GestureDetector.SimpleOnGestureListener {
    
    private Mp4PlayerActivity activity;
    
    public Mp4GestureListener(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        // The scale is chosen from the full-screen state before the flag is flipped: full screen
        // goes to scale 1, and normal goes to scale 0.
        if (Mp4PlayerActivity.isFullScreen(activity)) {
            Mp4PlayerActivity.setVideoScale(activity, 1);
        } else {
            Mp4PlayerActivity.setVideoScale(activity, 0);
        }
            
        Mp4PlayerActivity.setFullScreen(activity, !Mp4PlayerActivity.isFullScreen(activity));
            
        // A controller that is already visible is shown again after the scale change.
        if (Mp4PlayerActivity.isControllerShowing(activity)) {
            Mp4PlayerActivity.showController(activity);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Showing the controller always queues an automatic hide. Hiding it by tap cancels that
        // hide so a stale one cannot fire later.
        if (!Mp4PlayerActivity.isControllerShowing(activity)) {
            Mp4PlayerActivity.showController(activity);
            Mp4PlayerActivity.hideControllerDelayed(activity);
        } else {
            Mp4PlayerActivity.hideController(activity);
            Mp4PlayerActivity.cancelControllerHide(activity);
        }
        return true;
    }
}
