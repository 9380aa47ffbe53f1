/*
 * Wraps a MediaPlayer that streams from a URL and reports to a Handler through message codes.
 * playUrl resets the player and prepares it asynchronously. onPrepared then sends what 101 and
 * starts playback, and completion sends 102 when notifyOnCompletion is set. A Timer runs an
 * Mp3ProgressTask every second from construction until stop() cancels the timer and releases the
 * player.
 */
package com.sollavan.mcd.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.Mp3PlayerErrorListener;
import unnamed.Mp3ProgressTask;

public class Mp3Player implements OnBufferingUpdateListener,
		OnCompletionListener, OnPreparedListener {
	public MediaPlayer mediaPlayer;
	private Timer mTimer = new Timer();
	private TimerTask mTimerTask = new Mp3ProgressTask(this);
    public Handler handler;
	public boolean notifyOnCompletion = true;
	
	public Mp3Player(Handler handler) {
		this.handler = handler;
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			// Player errors go to a separate Mp3PlayerErrorListener, not to this class.
			mediaPlayer.setOnErrorListener(new Mp3PlayerErrorListener(this, handler));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Progress task runs every second from construction until stop() cancels the timer.
		mTimer.schedule(mTimerTask, 0, 1000);
	}

	public void playUrl(String url) {
		try {
			// reset() returns the player to the idle state, which setDataSource requires even when
			// a track is already loaded or playing.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			// A failure to set the source or to start preparing is reported as empty message -1,
			// and no playback starts.
			handler.sendEmptyMessage(-1);
		}
	}
	
	public void play() {
		mediaPlayer.start();
	}
	
	public void pause() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	public void seekTo(int mesc) {
		mediaPlayer.seekTo(mesc);
	}
	
	/**
	 * After this mediaPlayer is null, so play, pause and seekTo will throw and playUrl reports an
	 * error until a new player is set; the progress timer stays stopped.
	 */
	public void stop(){
		mTimer.cancel();
		if(mediaPlayer != null){
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void onPrepared(MediaPlayer mp) {
    	Message message = Message.obtain();
    	message.what = 101;
    	handler.sendMessage(message);
		mp.start();
	}

	public void onCompletion(MediaPlayer mp) {
		if(notifyOnCompletion){
			// pause() only acts while the player is playing, so after a natural end it normally
			// does nothing before the 102 message is sent.
			pause();
			Message message = Message.obtain();
			message.what = 102;
			handler.sendMessage(message);
		}
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	public void setMediaPlayer(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}
}
