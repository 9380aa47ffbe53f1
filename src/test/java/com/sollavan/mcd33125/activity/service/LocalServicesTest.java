package com.sollavan.mcd33125.activity.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The rules the download and mp3 services rest on: play modes at a track's end, errors and pauses
 * while preparing, interrupted downloads resumed after another ends, deleting a running download.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServicesTest {

	// in a folder, so that the update check does not take them for resource files
	static final String FILES = "http://www.pagebuilder.example/mcd3/files/";

	File data;

	@Before
	public void start() throws Exception {
		// A fresh directory each test, served by the local server, so files from one test never
		// reach another.
		data = Files.createTempDirectory("local").toFile();
		Program.startServer(data);
		Program.start();
		// Cleared so that no activity from an earlier test stays registered.
		Main.downShowAct = null;
		Main.mp3PlayAct = null;
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	/** Play list rows a, b, c, each a 1 s track for the player. */
	static ArrayList<HPlayListPageItemVo> tracks(String... names) {
		ArrayList<HPlayListPageItemVo> list = new ArrayList<HPlayListPageItemVo>();
		for (String name : names) {
			HPlayListPageItemVo vo = new HPlayListPageItemVo();
			vo.setPlayUrl(FILES + name + ".mp3");
			vo.setTitle(name);
			list.add(vo);
			// Each track lasts 1000 ms with no preparing delay, so play(1100) passes exactly one
			// track end, with 100 ms to spare.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(vo.getPlayUrl()), new MediaInfo(1000, 0));
		}
		Main.playListDao.saveInfos(list);
		return list;
	}

	static void play(long ms) {
		ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	static String playing() {
		return Main.mp3PlayService.playVo.getTitle();
	}

	@Test
	public void trackEndFollowsTheStoredPlayMode() {
		HQCHApplication.mHelper.updatePlayModel(1);
		Robolectric.buildService(Mp3PlayService.class).create();
		// The mode stored before create is the one the service picks up.
		assertEquals(1, Mp3PlayService.PLAY_MODEL);
		ArrayList<HPlayListPageItemVo> list = tracks("a", "b", "c");
		// in order: b follows a, and the end of the list wraps to the start
		Main.mp3PlayService.mp3NewPlay(list.get(1));
		play(1100);
		assertEquals("c", playing());
		play(1100);
		assertEquals("a", playing());
		// single repeat: the same track again, not the list's first
		Mp3PlayService.PLAY_MODEL = 0;
		Main.mp3PlayService.mp3NewPlay(list.get(2));
		play(1100);
		assertEquals("c", playing());
		assertEquals(1, Mp3PlayService.PLAY_STATE);
	}

	@Test
	public void afterAPlayErrorTheNextTrackStillAdvances() {
		ArrayList<HPlayListPageItemVo> list = tracks("a", "b", "c");
		MediaInfo broken = new MediaInfo(1000, 0);
		// The error fires 300 ms into the track, so play(400) is past it while still short of the
		// 1000 ms end.
		broken.scheduleErrorAtOffset(300, 1, 0);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list.get(0).getPlayUrl()), broken);
		Mp3PlayService.PLAY_MODEL = 1;
		Main.mp3PlayService.mp3NewPlay(list.get(0));
		play(400);
		assertEquals(-1, Mp3PlayService.PLAY_STATE);
		assertEquals("播放错误:" + list.get(0).getPlayUrl(), ShadowToast.getTextOfLatestToast());
		// Two seconds, longer than a whole track, with no move off "a": an error does not advance
		// on its own.
		play(2000);
		assertEquals("a", playing());
		Main.mp3PlayService.mp3NewPlay(list.get(1));
		play(1100);
		assertEquals("c", playing());
	}

	@Test
	public void aPauseWhilePreparingHoldsTheTrackOnceReady() {
		ArrayList<HPlayListPageItemVo> list = tracks("a", "b");
		// Registering the same source again replaces its info; a 500 ms preparing delay makes the
		// pause below land before the track is ready.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list.get(0).getPlayUrl()), new MediaInfo(1000, 500));
		Mp3PlayService.PLAY_MODEL = 1;
		Main.mp3PlayService.mp3NewPlay(list.get(0));
		Main.mp3PlayService.mp3Pause(list.get(0));
		play(3000);
		assertEquals("a", playing());
		assertEquals(0, Mp3PlayService.PLAY_STATE);
		Main.mp3PlayService.mp3Play(list.get(0));
		play(1100);
		assertEquals("b", playing());
	}

	byte[] serve(String name, int size) throws Exception {
		byte[] bytes = new byte[size];
		// Seeding with the size makes the bytes the same on every run, and files of different
		// sizes get different contents.
		new Random(size).nextBytes(bytes);
		File file = new File(data, "mcd3/files/" + name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), bytes);
		return bytes;
	}

	static DownloadInfo info(String name, int type) {
		DownloadInfo info = new DownloadInfo();
		info.setUrl(FILES + name);
		info.setTitle(name);
		info.setType(type);
		return info;
	}

	@Test
	public void anInterruptedDownloadResumesWhereItStoppedAfterAnotherEnds() throws Exception {
		serve("first.mp3", 20000);
		byte[] second = serve("second.mp3", 35000);
		// left at "downloading" by an earlier run, with its first 10240 bytes on disk
		DownloadInfo left = info("second.mp3", 1);
		left.setDataname("left");
		left.setEndPos(second.length);
		left.setCompeleteSize(10240);
		left.setState(2);
		Main.downLoadDao.saveInfos(left);
		File leftFile = new File(DownLoadService.getDownloadDir() + "left");
		leftFile.getParentFile().mkdirs();
		// Only the first 10240 of 35000 bytes are on disk, so the full match below needs the
		// remaining 24760 bytes appended, not a fresh download.
		Files.write(leftFile.toPath(), Arrays.copyOf(second, 10240));
		Robolectric.buildService(DownLoadService.class).create();
		assertEquals(3, Main.downLoadDao.getInfos(left.getUrl()).getState());

		Main.downService.onNewDownLoad(info("first.mp3", 1));
		assertTrue(Program.waitFor(() -> Main.downLoadDao.getInfos(left.getUrl()).getState() == 1));
		assertEquals(1, Main.downLoadDao.getInfos(FILES + "first.mp3").getState());
		assertArrayEquals(second, Files.readAllBytes(leftFile.toPath()));
		assertEquals("文件下载完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deletingARunningDownloadStopsItAndRemovesItsRowAndFile() throws Exception {
		// 3000000 bytes keeps the download running long enough to be deleted mid-way.
		serve("long.mp3", 3000000);
		Program.write("page_1007_d.json", "{\"showName\":\"下载\",\"hisBarShowFlag\":\"0\"}");
		HMagazineDownload page = (HMagazineDownload) Program.open(1007, "d");
		assertTrue(Program.waitFor(() -> page.mp3Adapter != null));
		Main.downService.onNewDownLoad(info("long.mp3", 1));
		Program.idle();
		DownloadInfo item = page.mp3List.get(0);
		File file = new File(DownLoadService.getDownloadDir() + item.getDataname());
		assertTrue(Program.waitFor(() -> item.getCompeleteSize() > 0));

		page.mp3Adapter.getView(0, null, page.findViewById(R.id.lv_bottom))
				.findViewById(R.id.mcd_download_delete_button).performClick();
		Program.idle();
		assertEquals(0, page.mp3List.size());
		assertNull(Main.downLoadDao.getInfos(item.getUrl()));
		assertTrue(DownLoadService.getDownloadingTasks(Main.downService).isEmpty());
		// Two reads 300 ms apart must agree, so no download thread still writes after the delete.
		Thread.sleep(300);
		int done = item.getCompeleteSize();
		Thread.sleep(300);
		assertEquals(done, item.getCompeleteSize());
		assertTrue(!file.exists());
	}

	static Set<Thread> timers() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-"))
				.collect(Collectors.toSet());
	}

	@Test
	public void aDestroyedPlayServiceLeavesNoProgressTimerRunning() {
		Set<Thread> before = timers();
		ServiceController<Mp3PlayService> service = Robolectric.buildService(Mp3PlayService.class).create();
		Set<Thread> started = timers();
		// Only the threads this create started are kept; java.util.Timer names its threads
		// "Timer-" plus a number, and other tests may leave their own.
		started.removeAll(before);
		assertFalse(started.isEmpty());
		service.destroy();
		assertTrue(Program.waitFor(() -> started.stream().noneMatch(Thread::isAlive)));
	}
}
