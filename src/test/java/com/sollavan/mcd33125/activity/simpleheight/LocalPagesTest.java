package com.sollavan.mcd33125.activity.simpleheight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollavan.mcd.db.CollectionDao;
import com.google.gson.JsonParser;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.dyn.DynGroupCatalog;
import com.sollavan.mcd33125.activity.dyn.DynMp3;
import com.sollavan.mcd33125.activity.navigation.NavigationHistory;
import com.sollavan.mcd33125.activity.service.DownLoadService;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;
import com.sollavan.mcd33125.network.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.HMagazineDownloadLoader;

/**
 * Favourites (15), the download manager (1007) with the download service, and the play list (1008),
 * from the running program on page files written here.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPagesTest {

	/**
	 * Top-bar fields shared by the list pages. They are spliced into each page file and
	 * single-quoted like all JSON here, so file() must turn them into double quotes.
	 */
	static final String BAR = "'hisBarShowFlag':'1','hisBarHeight':'44','hisBarBgType':'1','hisBarBgColor':'336699',"
			+ "'hisLeftBtnType':'1','hisLeftBtnText':'返回','hisRightBtnType':'1','hisRightBtnText':'编辑',"
			+ "'text1Size':'16','text1Color':'000000','text2Size':'12','text2Color':'666666'";

	File data;

	@Before
	public void start() throws Exception {
		// Each test gets a fresh folder, so page files, zips and download records never carry over
		// between tests. magazine() writes under data/mcd3/mags, which is where the stub server is
		// expected to find them.
		data = Files.createTempDirectory("local").toFile();
		Program.startServer(data);
		Program.start();
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	/** Writes a resource file; single quotes stand for double quotes. */
	static void file(String name, String json) throws Exception {
		// Every single quote becomes a double quote, so no JSON written through this helper can
		// hold a literal apostrophe.
		Program.write(name, json.replace('\'', '"'));
	}

	/** The row the list shows at position (the adapter's view for it). */
	static View row(ListView list, int position) {
		// A null convertView builds a new row on every call. A row fetched before a click
		// therefore never shows the click's effect, and the tests fetch the row again after each
		// change.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void favouriteSavedFromTheTopBarIsListedOpensItsPageAndDeletes() throws Exception {
		file("page_100_top.json", "{'bgType':1,'bgColor':'336699','bgAlpha':100,'text1Size':16,'text1Color':'FFFFFF',"
				+ "'leftBtnType':'1','leftBtnText':'返回','nLeftFlag':'0','rightBtnType':'1','rightBtnText':'收藏','nFlag':'2'}");
		file("page_13_a.json", "{'showName':'第一篇','tFlag':'1','tTemplateid':100,'tPageid':'top','text1Html':'<p>一</p>'}");
		file("page_13_b.json", "{'showName':'第二篇','tFlag':'1','tTemplateid':100,'tPageid':'top','text1Html':'<p>二</p>'}");
		file("page_15_c.json", "{'showName':'收藏'," + BAR + ",'leftImageWidth':'40','leftImageHeight':'40','rowHeight':'50'}");
		// the pair (content id, type) tells favourites apart
		for (String pid : new String[] { "a", "b", "a" }) {
			// The last argument is saved as the content id: "a1", "b1", then "a1" again. The third
			// save repeats the first (content id, type) pair, so only two favourites exist.
			Program.main.pageGroup.goNextPage(13, pid, true, pid + "1");
			Program.idle();
			// The top bar runs as a local activity keyed by "NavigationHistory", the template id
			// and the page id of page_100_top.json.
			NavigationHistory bar = (NavigationHistory) Program.main.getLocalActivityManager().getActivity(
					"NavigationHistory100_top");
			// Button03 is the right button, whose text in page_100_top.json is 收藏.
			bar.findViewById(R.id.Button03).performClick();
		}
		assertEquals("您已经收藏过", ShadowToast.getTextOfLatestToast());

		HCollection page = (HCollection) Program.open(15, "c");
		ListView list = page.findViewById(R.id.ls_collection);
		// The list loads off the main thread, so the test polls rather than asserting once.
		assertTrue(Program.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		assertEquals("第一篇\n", Program.texts(row(list, 0).findViewById(R.id.title)));
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.mcd_dyn_list_item_button).getVisibility());
		page.findViewById(R.id.btn_menuedit).performClick();
		Program.idle();
		assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.mcd_dyn_list_item_button).getVisibility());

		// a tap opens the saved page
		list.performItemClick(row(list, 1), 1, 1);
		Program.idle();
		Activity opened = Program.page();
		assertEquals("page_13_b.json", opened.getIntent().getStringExtra("containerXml"));
		Program.main.pageGroup.pageBack();
		assertTrue(Program.waitFor(() -> list.getAdapter().getCount() == 2));

		// a long press asks, and the answer deletes the pressed row
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.iphone_dialog_positive).performClick();
		Program.idle();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("第二篇\n", Program.texts(row(list, 0).findViewById(R.id.title)));
		assertEquals("b1", new CollectionDao(page).getAll("0").get(0).getContentId());
	}

	/** A zip of a catalog and 1.5 MB of stored noise, served by the stub server (not as an update: in a folder). */
	static byte[] magazine(File data, String name, byte[] noise) throws Exception {
		File file = new File(data, "mcd3/mags/" + name);
		file.getParentFile().mkdirs();
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
		zip.putNextEntry(new ZipEntry("directory.json"));
		zip.write("[{'groupName':'卷首','groupcontentId':'g1','childVoList':[{'contentId':'c1','title':'开篇'}]}]"
				.replace('\'', '"').getBytes("UTF-8"));
		ZipEntry pages = new ZipEntry("pages.bin");
		// A STORED entry must have its size and CRC set before putNextEntry, or ZipOutputStream
		// throws. Storing keeps the zip at about 1.5 MB, so a throttled download takes seconds
		// instead of finishing at once.
		pages.setMethod(ZipEntry.STORED);
		pages.setSize(noise.length);
		CRC32 crc = new CRC32();
		crc.update(noise);
		pages.setCrc(crc.getValue());
		zip.putNextEntry(pages);
		zip.write(noise);
		zip.close();
		return Files.readAllBytes(file.toPath());
	}

	static DownloadInfo info(String url) {
		DownloadInfo info = new DownloadInfo();
		info.setUrl(url);
		info.setTitle("第一期");
		info.setType(0);
		info.setCtid("2011");
		info.setCpid("cat");
		return info;
	}

	@Test
	public void downloadRunsPausesResumesUnpacksAndOpensOfflineFromTheManager() throws Exception {
		// The fixed seed makes the noise, and so the zip bytes, the same on every run.
		byte[] noise = new byte[1500000];
		new Random(7).nextBytes(noise);
		byte[] zip = magazine(data, "mag1.zip", noise);
		file("page_1007_d.json", "{'showName':'下载'," + BAR + ",'tabHeight':'30','coverPicWidth':'50','statusPicSize':'20'}");
		file("page_2011_cat.json", "{'templateid':2011,'pageid':'cat','bgType':'0','dividerType':'0','itemNum':'10'}");
		HMagazineDownload page = (HMagazineDownload) Program.open(1007, "d");
		ListView list = page.findViewById(R.id.lv_middle);
		assertTrue(Program.waitFor(() -> list.getAdapter() != null));

		String url = "http://www.pagebuilder.example/mcd3/mags/mag1.zip";
		// At 300000 bytes per second the 1.5 MB zip needs about five seconds, which leaves time to
		// see progress and pause halfway.
		Program.server.bytesPerSecond = 300000;
		Main.downService.onNewDownLoad(info(url));
		Program.idle();
		// Builds row 0 once before the row is looked up by URL in magazineViews.
		row(list, 0);
		DownloadInfo item = page.magazineList.get(0);
		// Read through a Supplier so that each check gets whatever view is currently mapped to the
		// URL.
		Supplier<View> row = () -> page.magazineViews.get(url);
		// live progress reaches the row, then its pause button stops the download
		assertTrue(Program.waitFor(() -> ((ProgressBar) row.get().findViewById(R.id.progress)).getProgress() > 0));
		assertEquals(View.VISIBLE, row.get().findViewById(R.id.mcd_simple_header_download_Pause).getVisibility());
		assertEquals(zip.length, ((ProgressBar) row.get().findViewById(R.id.progress)).getMax());
		row.get().findViewById(R.id.mcd_simple_header_download_Pause).performClick();
		// Two reads 300 ms apart must agree, which proves the download thread stopped writing
		// after the pause and did not merely slow down.
		Thread.sleep(300);
		int done = Main.downLoadDao.getInfos(url).getCompeleteSize();
		Thread.sleep(300);
		assertEquals(done, Main.downLoadDao.getInfos(url).getCompeleteSize());
		assertTrue(done < zip.length);
		// The state is 3 while paused and 1 once finished (see the resume step), as these tests
		// observe it.
		assertEquals(3, Main.downLoadDao.getInfos(url).getState());
		Program.idle();
		assertTrue(((TextView) row.get().findViewById(R.id.countText)).getText().toString().startsWith("%"));

		// resumed, it runs to the end and unpacks beside the zip
		Program.server.bytesPerSecond = 0;
		row.get().findViewById(R.id.mcd_simple_header_download_Resume).performClick();
		assertTrue(Program.waitFor(() -> row.get().findViewById(R.id.actions).getVisibility() == View.GONE));
		assertEquals(1, Main.downLoadDao.getInfos(url).getState());
		// The archive is unpacked into a folder named after the dataname, next to <dataname>.zip.
		String dir = DownLoadService.getDownloadDir() + item.getDataname();
		assertArrayEquals(zip, Files.readAllBytes(new File(dir + ".zip").toPath()));
		assertArrayEquals(noise, Files.readAllBytes(new File(dir, "pages.bin").toPath()));

		// the finished row opens the catalog from the unpacked directory.json
		list.performItemClick(row.get(), 0, 0);
		Program.idle();
		DynGroupCatalog catalog = (DynGroupCatalog) Program.page();
		assertTrue(Program.waitFor(() -> Program.texts(catalog.getWindow().getDecorView()).contains("开篇")));
		assertTrue(Program.texts(catalog.getWindow().getDecorView()).contains("卷首"));
	}

	@Test
	public void aDownloadThatFailedToStartWithTheServerDownResumesOnceItIsBack() throws Exception {
		// A 1000-byte zip, small enough to finish immediately once the server is reachable.
		byte[] zip = magazine(data, "mag2.zip", new byte[1000]);
		file("page_1007_d.json", "{'showName':'下载'," + BAR + ",'tabHeight':'30','coverPicWidth':'50','statusPicSize':'20'}");
		HMagazineDownload page = (HMagazineDownload) Program.open(1007, "d");
		assertTrue(Program.waitFor(() -> ((ListView) page.findViewById(R.id.lv_middle)).getAdapter() != null));
		String url = "http://www.pagebuilder.example/mcd3/mags/mag2.zip";
		// The server is stopped before the download is queued, so the task's first connection
		// fails.
		Program.stopServer();
		Main.downService.onNewDownLoad(info(url));
		Downloader downloader = DownLoadService.getDownloadingTasks(Main.downService).get(url);
		// Waits until the failed task has stopped before the server returns.
		assertTrue(Program.waitFor(() -> !downloader.isdownloading()));

		// Restarting on the same folder makes the same URL serve the same zip.
		Program.startServer(data);
		page.magazineViews.get(url).findViewById(R.id.mcd_simple_header_download_Resume).performClick();
		assertTrue(Program.waitFor(() -> Main.downLoadDao.getInfos(url).getState() == 1));
		assertArrayEquals(zip, Files.readAllBytes(new File(DownLoadService.getDownloadDir()
				+ Main.downLoadDao.getInfos(url).getDataname() + ".zip").toPath()));
	}

	@Test
	public void theManagersLoaderShowsItsLoadingViewFromItsThreadOnceThePageIsOnScreen() throws Exception {
		file("page_1007_d.json", "{'showName':'下载'," + BAR + ",'tabHeight':'30','coverPicWidth':'50','statusPicSize':'20'}");
		HMagazineDownload page = (HMagazineDownload) Program.open(1007, "d");
		assertTrue(Program.waitFor(() -> ((ListView) page.findViewById(R.id.lv_middle)).getAdapter() != null));
		Throwable[] failed = new Throwable[1];
		// An exception on a plain thread would not fail the test, so the handler records it for
		// the assertNull below.
		Thread loader = new Thread(new HMagazineDownloadLoader(page));
		loader.setUncaughtExceptionHandler((thread, e) -> failed[0] = e);
		loader.start();
		// join() lets the loader finish first; idle() then runs whatever it posted to the main
		// thread.
		loader.join();
		assertNull(failed[0]);
		Program.idle();
		assertEquals(View.GONE, page.load.getVisibility());
	}

	@Test
	public void playListRowPlaysThroughTheServiceAndTheNextFollowsThePlayMode() throws Exception {
		String files = "http://www.pagebuilder.example/mcd3/";
		ArrayList<HPlayListPageItemVo> tracks = new ArrayList<HPlayListPageItemVo>();
		for (String id : new String[] { "a1", "a2", "a3" }) {
			Program.server.store.add("audio", JsonParser.parseString("{'contentId':'" + id + "','title':'曲" + id
					+ "','subtitle':'段" + id + "','audioUrl':'" + files + id + ".mp3'}").getAsJsonObject());
			// ShadowMediaPlayer needs a MediaInfo for each data source it plays. Each track here
			// lasts 1000 ms and prepares with no delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files + id + ".mp3"), new MediaInfo(1000, 0));
			HPlayListPageItemVo vo = new HPlayListPageItemVo();
			vo.setPlayUrl(files + id + ".mp3");
			vo.setTitle("曲" + id);
			vo.setContentid(id);
			tracks.add(vo);
		}
		// The play list page reads its rows from playListDao, so the tracks are saved before the
		// page opens.
		Main.playListDao.saveInfos(tracks);
		file("page_2008_m.json", "{'templateid':2008,'pageid':'m','bgType':'1','bgColor':'FFFFFF','domainName':'http://ws.example',"
				+ "'submitURL':'http://www.service.example/cms/mutual.ws','functionName':'getMp3','text1Size':'18',"
				+ "'guageBackPic':'bar.png','guagePrePic':'bar.png'}");
		// Image file for the gauge pictures named in page_2008_m.json.
		Files.write(new File(HQCHApplication.getInstance().getResourceDir(), "bar.png").toPath(), Base64.getDecoder().decode(
				"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
		file("pageitem_2008_m.json", "[{'funType':'2'}]");
		file("page_1008_p.json", "{'showName':'播放列表'," + BAR + ",'leftImageWidth':'40','leftImageHeight':'40',"
				+ "'nTemplateid':2008,'nPageid':'m'}");
		HPlayList page = (HPlayList) Program.open(1008, "p");
		ListView list = page.findViewById(R.id.hPlay_listView);
		assertTrue(Program.waitFor(() -> list.getAdapter() != null && page.playList.size() == 3));
		// row 0 is the list's header; the right button shows the delete buttons
		page.findViewById(R.id.btn_menuRight).performClick();
		// Because row 0 is the header, the third track is at position 3.
		View third = row(list, 3);
		assertEquals("曲a3\n", Program.texts(third.findViewById(R.id.title)));
		third.findViewById(R.id.mcd_dyn_list_item_button).performClick();
		Program.idle();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2, Main.playListDao.getAll().size());

		// a tap opens the player page on the row's content, which plays it through the service
		Mp3PlayService.PLAY_MODEL = 1;
		// After a3 is deleted, position 2 (the header still at 0) is track a2.
		list.performItemClick(row(list, 2), 2, 2);
		Program.idle();
		DynMp3 player = (DynMp3) Program.page();
		assertTrue(Program.waitFor(() -> Main.mp3PlayService.playVo != null
				&& (files + "a2.mp3").equals(Main.mp3PlayService.playVo.getPlayUrl())));
		assertEquals(1, Mp3PlayService.PLAY_STATE);
		assertEquals("曲a2\n", Program.texts(player.findViewById(R.id.dyn_mp3_txtText)));
		// in order: at its end the list wraps to the first row, and the page follows
		ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
		assertEquals(files + "a1.mp3", Main.mp3PlayService.playVo.getPlayUrl());
		assertEquals("曲a1\n", Program.texts(player.findViewById(R.id.dyn_mp3_txtText)));
	}

	@Test
	public void aFavouriteRowReusedFromOneWithoutTitlesShowsTheNextTitles() throws Exception {
		file("page_15_c.json", "{'showName':'收藏'," + BAR + ",'leftImageWidth':'40','leftImageHeight':'40','rowHeight':'50'}");
		// The first favourite has an empty title and subtitle; the content ids are "c" and "c有标题".
		for (String title : new String[] { "", "有标题" }) {
			HCollectionPageItemVo vo = new HCollectionPageItemVo();
			vo.setContentId("c" + title);
			vo.setType("0");
			vo.setTitle(title);
			vo.setSubTitle(title);
			new CollectionDao(Program.main).saveInfos(vo);
		}
		HCollection page = (HCollection) Program.open(15, "c");
		ListView list = page.findViewById(R.id.ls_collection);
		assertTrue(Program.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		// Row 0, built for the favourite without titles, is passed as convertView for row 1. The
		// titles it hid must become visible again on reuse.
		View reused = list.getAdapter().getView(1, row(list, 0), list);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.title).getVisibility());
		assertEquals(View.VISIBLE, reused.findViewById(R.id.subtitle).getVisibility());
	}
}
