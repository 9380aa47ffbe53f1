/*
 * Runs when the video is ready to play. It resets to scale 1 and normal mode, sets the seek bar
 * range to the duration, shows the total time, starts playback, switches the button to the pause
 * icon, schedules the controller to hide, removes the loading view and sends message 0 to the
 * activity's handler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

/**
 * Handle the prepare action.
 */
public final class Mp4PreparedListener implements MediaPlayer.OnPreparedListener {
    
    private Mp4PlayerActivity activity;
    
    public Mp4PreparedListener(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    public final void onPrepared(final MediaPlayer player) {
        Mp4PlayerActivity.setVideoScale(activity, 1);
        Mp4PlayerActivity.setFullScreen(activity, false);
        
        if (Mp4PlayerActivity.isControllerShowing(activity)) {
            Mp4PlayerActivity.showController(activity);
        }
        
        int duration = Mp4PlayerActivity.getVideoView(activity)
                .getDuration();
        Log.d("onCompletion", duration + "");
        // The seek bar max is the duration in milliseconds, so its progress maps directly to
        // seekTo positions.
        Mp4PlayerActivity.getSeekBar(activity).setMax(duration);
        
        // The duration is in ms. For example, 3725000 ms gives 3725 s and 62 min, so 1 h, 2 min
        // and 5 s, shown as 01:02:05.
        int totalSeconds = duration / 1000;
        
        int totalMinutes = totalSeconds / 60;
        int hours = totalMinutes / 60;
        
        int timeSecond = totalSeconds % 60;
        
        int timeMinute = totalMinutes % 60;
        
        Mp4PlayerActivity.getDurationView(activity).setText(
                String.format("%02d:%02d:%02d", hours, timeMinute,
                        timeSecond));
        
        Mp4PlayerActivity.getVideoView(activity).start();
        Mp4PlayerActivity.getPlayPauseButton(activity).setImageResource(R.drawable.mp4_pause);
        Mp4PlayerActivity.hideControllerDelayed(activity);
        Mp4PlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
        
        activity.handler.sendEmptyMessage(0);
    }
}
