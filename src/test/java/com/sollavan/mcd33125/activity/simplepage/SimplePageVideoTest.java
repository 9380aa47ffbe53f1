package com.sollavan.mcd33125.activity.simplepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Template 2 from the running program: the video plays from the resource dir or is first
 * downloaded from the stub server; its end or an error leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePageVideoTest {

	private File dataDir;

	@Before
	public void start() throws Exception {
		dataDir = Files.createTempDirectory("video").toFile();
		Program.startServer(dataDir);
		Program.start();
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	private static void page(String pid, String video, int systemPlay, int nTemplateid, String nPageid)
			throws Exception {
		// video is the file name in the resource folder, and videoURL is its path under mcd3/ on
		// the stub server. systemPlay 1 hands the file to another app. nTemplateid 0 with an empty
		// nPageid means no next page.
		Program.write("page_2_" + pid + ".json", "{'templateid':2,'pageid':'" + pid + "','video':'" + video
				+ "','videoURL':'clips/" + video + "','orientation':0,'mediaControl':1,'systemPlay':" + systemPlay
				+ ",'nTemplateid':" + nTemplateid + ",'nPageid':'" + nPageid + "'}");
	}

	private static ShadowVideoView video(SimplePageVideo page) {
		return shadowOf((VideoView) page.findViewById(R.id.surface_view));
	}

	private static String path(String name) {
		return new File(HQCHApplication.getInstance().getResourceDir(), name).getPath();
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Program.idle();
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void presentVideoPlaysAndItsEndOpensTheNextPage() throws Exception {
		page("v1", "a.mp4", 0, 2, "v2");
		page("v2", "b.mp4", 0, 0, "");
		// The file is written beforehand so the page plays it directly instead of offering a
		// download.
		Program.write("a.mp4", "A");
		Program.write("b.mp4", "B");
		SimplePageVideo page = (SimplePageVideo) Program.open(2, "v1");
		assertEquals(path("a.mp4"), video(page).getVideoPath());
		assertEquals(ShadowVideoView.START, video(page).getCurrentVideoState());
		// orientation 0 in the page file makes Main request landscape.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, Program.main.getRequestedOrientation());

		video(page).getOnCompletionListener().onCompletion(null);
		Program.idle();
		SimplePageVideo next = (SimplePageVideo) Program.page();
		assertEquals("v2", Program.main.pageGroup.currentPid);
		assertEquals(path("b.mp4"), video(next).getVideoPath());
	}

	@Test
	public void missingVideoDownloadsFromTheServerThenPlays() throws Exception {
		byte[] clip = new byte[20000];
		for (int i = 0; i < clip.length; i++) {
			// The bytes cycle through 0 to 255, so a dropped, reordered or truncated byte fails
			// assertArrayEquals.
			clip[i] = (byte) i;
		}
		new File(dataDir, "mcd3/clips").mkdirs();
		Files.write(new File(dataDir, "mcd3/clips/c.mp4").toPath(), clip);
		page("v3", "c.mp4", 0, 0, "");
		SimplePageVideo page = (SimplePageVideo) Program.open(2, "v3");
		// A missing file brings up a prompt first, and nothing is set on the VideoView until the
		// user answers.
		assertEquals(page.getString(R.string.download_video_prompt), message());
		assertEquals(null, video(page).getVideoPath());

		click(DialogInterface.BUTTON_POSITIVE);
		String done = page.getString(R.string.downvideo_complete);
		assertTrue(Program.waitFor(() -> done.equals(message())));
		assertFalse(page.progressDialog.isShowing());
		// The progress maximum equals the served file's 20000 bytes.
		assertEquals(clip.length, page.progressDialog.getMax());
		assertArrayEquals(clip, Files.readAllBytes(new File(path("c.mp4")).toPath()));

		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(path("c.mp4"), video(page).getVideoPath());
		assertEquals(ShadowVideoView.START, video(page).getCurrentVideoState());
	}

	@Test
	public void failedDownloadAndPlaybackErrorsLeadBack() throws Exception {
		page("v1", "a.mp4", 0, 0, "");
		page("v4", "gone.mp4", 0, 0, "");
		Program.write("a.mp4", "A");
		// v1 is opened first so there is a page for the error to go back to.
		Program.open(2, "v1");
		SimplePageVideo page = (SimplePageVideo) Program.open(2, "v4");

		// the server has no such file: a toast, nothing written
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(Program.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(new File(path("gone.mp4")).exists());
		// The downloading flag is cleared after the failure.
		assertFalse(page.downloading);

		// a playback error without a next page goes back to the page before
		video(page).getOnErrorListener().onError(null, 1, 0);
		Program.idle();
		assertEquals("视屏播放失败", ShadowToast.getTextOfLatestToast());
		assertEquals("v1", Program.main.pageGroup.currentPid);
	}

	@Test
	public void systemPlayHandsTheFileToAVideoPlayer() throws Exception {
		page("v5", "d.mp4", 1, 0, "");
		Program.write("d.mp4", "D");
		SimplePageVideo page = (SimplePageVideo) Program.open(2, "v5");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("video/*", intent.getType());
		assertEquals(Uri.fromFile(new File(path("d.mp4"))), intent.getData());
		assertEquals(null, video(page).getVideoPath());
	}

	@Test
	public void pageWithoutVideoLeadsStraightOn() throws Exception {
		page("v1", "a.mp4", 0, 0, "");
		Program.write("a.mp4", "A");
		// An empty video name makes the page open its next page, v1, straight away.
		Program.write("page_2_e.json", "{'templateid':2,'pageid':'e','video':'','nTemplateid':2,'nPageid':'v1'}");
		Program.open(2, "e");
		assertEquals("v1", Program.main.pageGroup.currentPid);
		assertEquals(1, ((ViewGroup) Program.main.pageGroup.findViewById(R.id.splash)).getChildCount());
		assertEquals(path("a.mp4"), video((SimplePageVideo) Program.page()).getVideoPath());
	}
}
