package com.sollavan.mcd33125.activity.dyn;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollavan.mcd.widget.MyVideoView;
import com.sollavan.mcd33125.R;

import unnamed.Mp4ControlIdleHandler;
import unnamed.Mp4ErrorListener;
import unnamed.Mp4GestureListener;
import unnamed.Mp4PlayerHandler;
import unnamed.Mp4PreparedListener;
import unnamed.Mp4SeekBarListener;
import unnamed.Mp4SizeChangeListener;

/**
 * 视频播放：intent的data为视频地址(网络或本地文件)
 */
public class Mp4PlayerActivity extends Activity implements OnClickListener {
	// 0 刷新进度，1 隐藏控制条
	public Handler handler = new Mp4PlayerHandler(this);
	/**
	 * Static, so all instances share the last measured screen, and each onCreate overwrites these
	 * values.
	 */
	private static int screenWidth = 0;
	private static int screenHeight = 0;
	private static int controllerHeight = 0;
	private MyVideoView videoView;
	// 底部控制条
	private PopupWindow controller;
	private SeekBar seekBar;
	private TextView timeView;
	private TextView durationView;
	private ImageButton playPauseButton;
	private View loadingView;
	private GestureDetector gestureDetector;
	private boolean playbackReady = true;
	private boolean fullScreen = false;
	private boolean onlineVideo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mp4_player);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// 48 dp in pixels. With density 2.0 the bar is 96 px high.
		controllerHeight = (int) (48 * dm.density);

		View controllerView = getLayoutInflater().inflate(R.layout.mp4_controller, null);
		controller = new PopupWindow(controllerView);
		seekBar = (SeekBar) controllerView.findViewById(R.id.mp4_seekbar);
		timeView = (TextView) controllerView.findViewById(R.id.mp4_time);
		durationView = (TextView) controllerView.findViewById(R.id.mp4_duration);
		playPauseButton = (ImageButton) controllerView.findViewById(R.id.mp4_play);
		seekBar.setOnSeekBarChangeListener(new Mp4SeekBarListener(this));
		playPauseButton.setOnClickListener(this);

		videoView = (MyVideoView) findViewById(R.id.mp4_video);
		loadingView = findViewById(R.id.mp4_loading);
		videoView.setMySizeChangeLinstener(new Mp4SizeChangeListener(this));
		videoView.setOnPreparedListener(new Mp4PreparedListener(this));
		videoView.setOnErrorListener(new Mp4ErrorListener(this));
		gestureDetector = new GestureDetector(this, new Mp4GestureListener(this));
		// 界面显示后再弹出控制条
		Looper.myQueue().addIdleHandler(new Mp4ControlIdleHandler(this));

		Uri uri = getIntent().getData();
		onlineVideo = uri.getScheme() != null && uri.getScheme().startsWith("http");
		videoView.setVideoURI(uri);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Gestures go first, and the default handling runs only when the detector does not consume
		// the event.
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		// 播放/暂停
		if (videoView.isPlaying()) {
			videoView.pause();
			playPauseButton.setImageResource(R.drawable.mp4_play);
		} else {
			videoView.start();
			playPauseButton.setImageResource(R.drawable.mp4_pause);
		}
		// Restart the hide timer, so the bar stays up 6868 ms after the last press rather than
		// after an earlier one.
		cancelControllerHide(this);
		hideControllerDelayed(this);
	}

	@Override
	protected void onDestroy() {
		// Drop pending progress and hide messages so none reaches the views of a destroyed
		// activity.
		handler.removeMessages(0);
		handler.removeMessages(1);
		controller.dismiss();
		super.onDestroy();
	}

	public static PopupWindow getControllerWindow(Mp4PlayerActivity a) {
		return a.controller;
	}

	public static MyVideoView getVideoView(Mp4PlayerActivity a) {
		return a.videoView;
	}

	public static int getControllerWidth() {
		return screenWidth;
	}

	public static int getControllerHeight() {
		return controllerHeight;
	}

	public static void setPlaybackReady(Mp4PlayerActivity a, boolean ready) {
		a.playbackReady = ready;
	}

	public static boolean isPlaybackReady(Mp4PlayerActivity a) {
		return a.playbackReady;
	}

	public static boolean isFullScreen(Mp4PlayerActivity a) {
		return a.fullScreen;
	}

	public static void setFullScreen(Mp4PlayerActivity a, boolean fullScreen) {
		a.fullScreen = fullScreen;
	}

	/**
	 * 0 全屏，1 按视频比例
	 */
	public static void setVideoScale(Mp4PlayerActivity a, int flag) {
		if (flag == 0) {
			// Full mode stretches the video to the screen size measured in onCreate.
			a.videoView.setVideoScale(screenWidth, screenHeight);
		} else {
			a.videoView.setVideoScale(0, 0);
		}
	}

	public static boolean isControllerShowing(Mp4PlayerActivity a) {
		return a.controller.isShowing();
	}

	public static void showController(Mp4PlayerActivity a) {
		if (!a.controller.isShowing()) {
			a.controller.showAtLocation(a.videoView, Gravity.BOTTOM, 0, 0);
		}
		// Resized on every call, even when already showing, to full screen width and
		// controllerHeight.
		a.controller.update(0, 0, screenWidth, controllerHeight);
	}

	public static void hideController(Mp4PlayerActivity a) {
		a.controller.dismiss();
	}

	public static void hideControllerDelayed(Mp4PlayerActivity a) {
		// Does not cancel an earlier hide. onClick cancels first, so only one hide is pending at a
		// time.
		a.handler.sendEmptyMessageDelayed(1, 6868L);
	}

	public static void cancelControllerHide(Mp4PlayerActivity a) {
		a.handler.removeMessages(1);
	}

	public static void hideControlBar(Mp4PlayerActivity a) {
		hideController(a);
	}

	public static SeekBar getSeekBar(Mp4PlayerActivity a) {
		return a.seekBar;
	}

	public static boolean isOnlineVideo(Mp4PlayerActivity a) {
		return a.onlineVideo;
	}

	public static TextView getTimeView(Mp4PlayerActivity a) {
		return a.timeView;
	}

	public static TextView getDurationView(Mp4PlayerActivity a) {
		return a.durationView;
	}

	public static ImageButton getPlayPauseButton(Mp4PlayerActivity a) {
		return a.playPauseButton;
	}

	public static View getLoadingView(Mp4PlayerActivity a) {
		return a.loadingView;
	}
}
