/*
 * On a MediaPlayer error, reports code -1 to the given handler, resets the player's MediaPlayer
 * and clears notifyOnCompletion.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd.widget.Mp3Player;

public final class Mp3PlayerErrorListener implements MediaPlayer.OnErrorListener{
	private Mp3Player player;
	private Handler handler;
	
	public Mp3PlayerErrorListener(Mp3Player player, Handler handler){
		this.player = player;
		this.handler = handler;
	}
	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Message msg = Message.obtain();
		msg.what = -1;
		handler.sendMessage(msg);
		player.mediaPlayer.reset();
		player.notifyOnCompletion = false;
		// Returning false makes MediaPlayer also call its OnCompletionListener, which is why the
		// flag is cleared first.
		return false;
	}

}
