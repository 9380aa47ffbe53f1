/*
 * Timer task that runs only while the player's media player exists and is playing. It sends
 * message 100 to the player's handler, with the total duration in arg1 and the current position in
 * arg2.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd.widget.Mp3Player;

import java.util.TimerTask;

public final class Mp3ProgressTask extends TimerTask {
	private Mp3Player	player;
	
	public Mp3ProgressTask(Mp3Player player) {
		this.player = player;
	}
	
	public void run() {
		if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
			int currentPostion = player.mediaPlayer.getCurrentPosition();
			int total = player.mediaPlayer.getDuration();
			
			Message msg = Message.obtain();
			msg.arg2 = currentPostion;
			msg.arg1 = total;
			msg.what = 100;
			player.handler.sendMessage(msg);
		}
	}
	
}
