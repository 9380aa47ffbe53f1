package com.sollavan.mcd33125.activity.dyn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.widget.MyVideoView;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Template 2005 from the running program: its item comes from the stub server, plays in
 * Mp4PlayerActivity, and its download is reopened from the download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class DynMp4Test {

	/**
	 * This is the item's videoUrl. The download record is looked up by it, and the online player
	 * must be handed exactly this string.
	 */
	private static final String URL = "http://www.pagebuilder.example/mcd3/clips/m.mp4";

	@Before
	public void start() throws Exception {
		// Each test gets a fresh temp data dir, so rows added to the store in one test never reach
		// another.
		Program.startServer(Files.createTempDirectory("video").toFile());
		// Gson's lenient parser accepts the single-quoted JSON.
		Program.server.store.add("video", JsonParser.parseString("{'contentId':'7','title':'片名','subtitle':'第一集',"
				+ "'videoUrl':'" + URL + "','pic':'m.png','shareURL':'http://s/7','time':'3:00'}").getAsJsonObject());
		Program.start();
		Program.write("page_2005_m1.json", "{'templateid':2005,'pageid':'m1','bgType':'0',"
				+ "'domainName':'http://ws.video.example','submitURL':'http://www.service.example/cms/mutual.ws',"
				+ "'functionName':'getVideo','text1Size':'18','text1Color':'000000','text2Size':'14',"
				+ "'text2Color':'666666','funHeight':'40','funBgType':'1','funBgColor':'CCCCCC'}");
		// This is the only menu item. The download test taps it as child 0 of dyn_mp4_menu.
		Program.write("pageitem_2005_m1.json", "[{'pic':'dl.png','funType':'4'}]");
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	private static DynMp4 open(String contentId) {
		// contentId picks the server row: "7" is stored in start, while "99" has no row until a
		// test adds one.
		Program.main.pageGroup.goNextPage(2005, "m1", true, contentId);
		Program.idle();
		return (DynMp4) Program.page();
	}

	/** Taps play on the page and starts the player it asks for. */
	private static Mp4PlayerActivity play(DynMp4 page) {
		page.findViewById(R.id.dyn_mp4_play).performClick();
		// The page only asks for the player by intent, so the activity is built here by hand from
		// that intent.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Mp4PlayerActivity.class.getName(), intent.getComponent().getClassName());
		Mp4PlayerActivity player = Robolectric.buildActivity(Mp4PlayerActivity.class, intent).setup().get();
		Program.idle();
		return player;
	}

	private static ShadowVideoView video(Mp4PlayerActivity player) {
		return shadowOf(Mp4PlayerActivity.getVideoView(player));
	}

	@Test
	public void serverItemIsShownAndPlays() throws Exception {
		DynMp4 page = open("7");
		TextView title = page.findViewById(R.id.dyn_mp4_title);
		assertTrue(Program.waitFor(() -> "片名".equals(title.getText().toString())));
		assertEquals("第一集", ((TextView) page.findViewById(R.id.dyn_mp4_subtitle)).getText().toString());

		Mp4PlayerActivity player = play(page);
		assertEquals(URL, video(player).getVideoURIString());
		assertEquals(View.VISIBLE, Mp4PlayerActivity.getLoadingView(player).getVisibility());
		// the controller shows once the screen is idle
		assertTrue(Mp4PlayerActivity.isControllerShowing(player));

		// 3723000 ms is 1 h 2 min 3 s, so the duration view must read 01:02:03 and the seek bar
		// max must be 3723000.
		video(player).setDuration(3723000);
		// Preparation is fired by hand and the listener gets null, so it must not rely on its
		// MediaPlayer argument.
		video(player).getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
		assertEquals("01:02:03", Mp4PlayerActivity.getDurationView(player).getText().toString());
		assertEquals(3723000, Mp4PlayerActivity.getSeekBar(player).getMax());
		assertEquals(View.GONE, Mp4PlayerActivity.getLoadingView(player).getVisibility());
		assertEquals(0x7f02001d,
				shadowOf(Mp4PlayerActivity.getPlayPauseButton(player).getDrawable()).getCreatedFromResId());
		// the progress follows the player
		Mp4PlayerActivity.getVideoView(player).seekTo(65000);
		// 65000 ms is 1 min 5 s. 100 ms of main-looper time lets the progress update run once.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("00:01:05", Mp4PlayerActivity.getTimeView(player).getText().toString());
		assertEquals(65000, Mp4PlayerActivity.getSeekBar(player).getProgress());
		// the controller hides by itself a while after play starts
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertFalse(Mp4PlayerActivity.isControllerShowing(player));
	}

	@Test
	public void downloadIsReopenedFromTheDownloadManagerAndPlaysTheFile() throws Exception {
		// 30000 bytes of a repeating pattern (i * 7 cut to a byte), so a byte-for-byte compare
		// shows the played file is the one served.
		byte[] clip = new byte[30000];
		for (int i = 0; i < clip.length; i++) {
			clip[i] = (byte) (i * 7);
		}
		new File(Program.server.filesDir(), "clips").mkdirs();
		// clips/m.mp4 under the server's files dir is the path of URL.
		Files.write(new File(Program.server.filesDir(), "clips/m.mp4").toPath(), clip);
		DynMp4 page = open("7");
		assertTrue(Program.waitFor(() -> page.findViewById(R.id.dyn_mp4_play).getVisibility() == View.VISIBLE));
		// the download item: a type 2 download that the manager reopens on this page
		((ViewGroup) page.findViewById(R.id.dyn_mp4_menu)).getChildAt(0).performClick();
		// The record may not exist yet, hence the null check. The manager is opened only once the
		// record reaches state 1.
		assertTrue(Program.waitFor(() -> Main.downLoadDao.getInfos(URL) != null
				&& Main.downLoadDao.getInfos(URL).getState() == 1));
		DownloadInfo info = Main.downLoadDao.getInfos(URL);
		// Type 2 with vtid 2005 and vpid m1 is what the manager uses to reopen this page for the
		// item.
		assertEquals(2, info.getType());
		assertEquals("2005", info.getVtid());
		assertEquals("m1", info.getVpid());

		Program.write("page_1007_d1.json", "{'templateid':1007,'pageid':'d1','bgType':0}");
		HMagazineDownload manager = (HMagazineDownload) Program.open(1007, "d1");
		assertTrue(Program.waitFor(() -> manager.mp4List.size() == 1));
		ListView mp4 = manager.findViewById(R.id.lv_right);
		// Position 0 is the only mp4 row.
		mp4.performItemClick(null, 0, 0);
		Program.idle();
		DynMp4 offline = (DynMp4) Program.page();
		assertEquals("片名", ((TextView) offline.findViewById(R.id.dyn_mp4_title)).getText().toString());
		Mp4PlayerActivity player = play(offline);
		// Offline, the player gets a local file URI instead of URL, and the file's bytes must
		// equal those served.
		File file = new File(Uri.parse(video(player).getVideoURIString()).getPath());
		assertArrayEquals(clip, Files.readAllBytes(file.toPath()));
		assertFalse(Mp4PlayerActivity.isOnlineVideo(player));
	}

	@Test
	public void noItemOnTheServerShowsNoResultAndATapAsksAgain() throws Exception {
		DynMp4 page = open("99");
		View load = page.findViewById(R.id.dyn_mp4_load);
		String none = page.getString(R.string.data_prog_load_no_result_tips);
		assertTrue(Program.waitFor(() -> Program.texts(load).contains(none)));
		assertEquals(View.GONE, page.findViewById(R.id.dyn_mp4_play).getVisibility());

		// This row is added only after the failure, so the tap must ask the server again.
		Program.server.store.add("video", JsonParser.parseString("{'contentId':'99','title':'补上'}").getAsJsonObject());
		load.performClick();
		assertTrue(Program.waitFor(() -> load.getVisibility() == View.GONE));
		assertEquals("补上", ((TextView) page.findViewById(R.id.dyn_mp4_title)).getText().toString());
		assertEquals(View.VISIBLE, page.findViewById(R.id.dyn_mp4_play).getVisibility());
	}

	@Test
	public void playerSeeksOnlyWhileReadyAndDoubleTapTogglesFullScreen() throws Exception {
		DynMp4 page = open("7");
		assertTrue(Program.waitFor(() -> page.findViewById(R.id.dyn_mp4_play).getVisibility() == View.VISIBLE));
		Mp4PlayerActivity player = play(page);
		video(player).setDuration(200000);
		video(player).getOnPreparedListener().onPrepared(null);
		MyVideoView view = Mp4PlayerActivity.getVideoView(player);

		// double tap: full screen, the view takes the whole screen; again: back to normal
		tap(player, 0);
		tap(player, 150);
		assertTrue(Mp4PlayerActivity.isFullScreen(player));
		// The AT_MOST 100 spec would limit a normal view. In full screen the measured width must
		// still be the controller width.
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
		assertEquals(Mp4PlayerActivity.getControllerWidth(), view.getMeasuredWidth());
		// The second pair starts 1000 ms in, far from the first, so it counts as a double tap of
		// its own.
		tap(player, 1000);
		tap(player, 1150);
		assertFalse(Mp4PlayerActivity.isFullScreen(player));

		// a drag on the seek bar seeks the player
		KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
		// The default key step is a twentieth of the max: 200000 / 20 = 10000 ms.
		Mp4PlayerActivity.getSeekBar(player).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
		assertEquals(10000, view.getCurrentPosition());

		// a bad file: playback stops, the seek bar no longer seeks, "知道了" closes the player
		video(player).getOnErrorListener().onError(null, 1, 0);
		assertEquals(ShadowVideoView.STOP, video(player).getCurrentVideoState());
		Mp4PlayerActivity.getSeekBar(player).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
		// The position is still 10000: after the error the same key must not move the player.
		assertEquals(10000, view.getCurrentPosition());
		assertEquals("您所播的视频格式不正确，播放已停止。",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Program.idle();
		assertTrue(player.isFinishing());
	}

	private static void tap(Mp4PlayerActivity player, long at) {
		// Both events share t0 as their down time and are offset by at. Each tap is a 50 ms press
		// at (50, 50).
		long t0 = SystemClock.uptimeMillis();
		player.onTouchEvent(MotionEvent.obtain(t0, t0 + at, MotionEvent.ACTION_DOWN, 50, 50, 0));
		player.onTouchEvent(MotionEvent.obtain(t0, t0 + at + 50, MotionEvent.ACTION_UP, 50, 50, 0));
	}
}
