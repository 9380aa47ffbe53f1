/*
 * When the activity's message queue goes idle, shows the playback controller popup at the bottom
 * of the video view and sets its size. This happens only if the popup exists and the video view is
 * on screen.
 */
package unnamed;

import android.os.MessageQueue;
import android.view.Gravity;

import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

public final class Mp4ControlIdleHandler implements MessageQueue.IdleHandler {
    
    private Mp4PlayerActivity activity;
    
    public Mp4ControlIdleHandler(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    /**
     * This runs after pending messages are handled, when the video view can already be laid out
     * and shown.
     */
    public boolean queueIdle() {
        if (Mp4PlayerActivity.getControllerWindow(activity) != null
                && Mp4PlayerActivity.getVideoView(activity)
                        .isShown()) {
            Mp4PlayerActivity.getControllerWindow(activity)
                    .showAtLocation(Mp4PlayerActivity.getVideoView(activity), Gravity.BOTTOM, 0, 0);
            Mp4PlayerActivity.getControllerWindow(activity)
                    .update(0, 0, Mp4PlayerActivity.getControllerWidth(), Mp4PlayerActivity.getControllerHeight());
        }
        // Returning false removes this handler after one run, so each registration places the
        // controller once.
        return false;
    }
}
