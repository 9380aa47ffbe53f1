/*
 * On a playback error, stops the video view and marks playback not ready, which makes the seek bar
 * stop seeking. It then shows an alert that the user must answer through its one button.
 */
package unnamed;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

/**
 * Handle the error action.
 */
public final class Mp4ErrorListener implements MediaPlayer.OnErrorListener {

    final Mp4PlayerActivity activity;

    public Mp4ErrorListener(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    public final boolean onError(final MediaPlayer player, final int what, final int extra) {
        Mp4PlayerActivity.getVideoView(activity).stopPlayback();
        Mp4PlayerActivity.setPlaybackReady(activity, false);

        // The Chinese text apologises and says the video format is unsupported and playback has
        // stopped. setCancelable(false) leaves the "got it" button, handled by
        // StopPlaybackClickListener, as the only way out.
        new AlertDialog.Builder(activity)
                .setTitle("对不起")
                .setMessage("您所播的视频格式不正确，播放已停止。")
                .setPositiveButton("知道了", new StopPlaybackClickListener(this))
                .setCancelable(false).show();
        // Returning false reports the error as unhandled, so MediaPlayer then calls its completion
        // listener too.
        return false;
    }
}
