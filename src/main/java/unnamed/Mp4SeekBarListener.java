/*
 * Links the seek bar to the video. Only the user's own drags seek, and only after playback is
 * ready. While the user drags, message 1 is removed from the activity handler and sent again 6868
 * ms after release.
 */
package unnamed;

import android.widget.SeekBar;

import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

public final class Mp4SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    
    private Mp4PlayerActivity activity;
    
    public Mp4SeekBarListener(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    public final void onProgressChanged(final SeekBar seekBar, final int progress,
            final boolean fromUser) {
        // fromUser is false when code updates the progress during playback, so those updates never
        // trigger a seek.
        if (fromUser && Mp4PlayerActivity.isPlaybackReady(activity)) {
            Mp4PlayerActivity.getVideoView(activity).seekTo(progress);
        }
    }

    public final void onStartTrackingTouch(final SeekBar seekBar) {
        activity.handler.removeMessages(1);
    }

    public final void onStopTrackingTouch(final SeekBar seekBar) {
        activity.handler.sendEmptyMessageDelayed(1, 6868L);
    }
}
