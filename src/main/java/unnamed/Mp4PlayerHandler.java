/*
 * Drives the video player's progress UI. A what-0 message copies the playback position to the seek
 * bar, sets buffer progress for online video, formats the elapsed time, and reschedules itself. A
 * what-1 message hides the control bar.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

public final class Mp4PlayerHandler extends Handler {

	private Mp4PlayerActivity activity;

	public Mp4PlayerHandler(Mp4PlayerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			int currPos = Mp4PlayerActivity.getVideoView(this.activity).getCurrentPosition();
			Mp4PlayerActivity.getSeekBar(this.activity).setProgress(currPos);
			if (Mp4PlayerActivity.isOnlineVideo(this.activity)) {
				int bufferPercentage = Mp4PlayerActivity.getVideoView(this.activity)
						.getBufferPercentage();
				// The buffer percentage is scaled to the bar's range, multiplying before dividing
				// to keep integer precision. For example, 40 percent of a max of 200000 gives
				// 80000.
				Mp4PlayerActivity.getSeekBar(this.activity).setSecondaryProgress(
						bufferPercentage
								* Mp4PlayerActivity.getSeekBar(this.activity).getMax() / 100);
			} else {
				Mp4PlayerActivity.getSeekBar(this.activity).setSecondaryProgress(0);
			}
			// Milliseconds are split into h:m:s. For example, 3725400 ms gives 3725 s, hour 1,
			// minute 62 % 60 = 2, second 5, shown as "01:02:05".
			int second = currPos / 1000;
			int hour = second / 3600;
			int minute = second / 60;
			second = second % 60;
			minute = minute % 60;
			Mp4PlayerActivity.getTimeView(this.activity).setText(
					String.format("%02d:%02d:%02d", hour, minute, second));
			// Each what-0 message schedules the next one 100 ms later, so a single message starts
			// a repeating refresh.
			sendEmptyMessageDelayed(0, 100);
			break;

		case 1:
			Mp4PlayerActivity.hideControlBar(this.activity);
			break;
		}
		super.handleMessage(msg);
	}
}
