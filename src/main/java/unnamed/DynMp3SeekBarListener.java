/*
 * Routes seek bar moves on a DynMp3 screen by view id. The progress bar seeks playback, the volume
 * bar sets the music stream volume, and any other bar is ignored.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.dyn.DynMp3;

public final class DynMp3SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private DynMp3 activity;
    
    private DynMp3SeekBarListener(final DynMp3 host) {
        activity = host;
    }

    /**
     * Delegates to the private constructor; the tag is not stored.
     */
    public DynMp3SeekBarListener(final DynMp3 host, final DynMp3.AccessTag tag) {
        this(host);
    }
    
    @Override
    public final void onProgressChanged(final SeekBar seekBar,
            final int progress, final boolean fromUser) {
        switch (seekBar.getId()) {
        case R.id.dyn_mp3_control_sbProgress :
            // Only user drags seek, so progress that playback sets through code does not cause a
            // seek back to the same spot.
            if (fromUser) {
                activity.mp3PlaySeekTo(progress);
            }
            break;
        case R.id.dyn_mp3_actionbar_skbvol :
            // progress is passed straight through as the STREAM_MUSIC index; for example, 5 sets
            // index 5.
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    progress, AudioManager.FLAG_ALLOW_RINGER_MODES);
            break;
        default : break;
        }
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        
    }
}
