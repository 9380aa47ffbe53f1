package com.sollavan.mcd33125.activity.dyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd.widget.Mp3Player;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.service.DownLoadService;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;
import com.sollavan.mcd33125.activity.weibo.ShareAct;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.DynMagazineMethods;
import unnamed.Mp3PlaylistSaveRunnable;

/**
 * Server pages 2006-2013 and 2015 opened from the running program against the stub server, on rows
 * this test stores in the server's data dir.
 */
@RunWith(RobolectricTestRunner.class)
public class DynServerPagesPart2Test {

	/**
	 * Files under data/mcd3 are served at these addresses. The zip, audio and media infos below
	 * use them.
	 */
	private static final String FILES = "http://www.pagebuilder.example/mcd3/";
	/**
	 * Every page and every menu item that calls the server gets the same domain and submit URL.
	 */
	private static final String ENDPOINT = "domainName:'http://ws.dyn.example',submitURL:'http://www.service.example/cms/mutual.ws'";
	private File data;

	@Before
	public void start() throws Exception {
		data = Files.createTempDirectory("dyn2").toFile();
		// Three magazines on the shelf. With itemNum 2 the first page shows two and "more" shows
		// the third.
		store("bookshelf", "{fid:'0',contentId:'m1',title:'一月刊'},{fid:'0',contentId:'m2',title:'二月刊'},"
				+ "{fid:'0',contentId:'m3',title:'三月刊'}");
		// Only m1 has a downLoadURL and firstContentID. m2 has no audio rows, so it serves as the
		// empty listen list.
		store("magazine", "{fid:'m1',contentId:'p1',picurl:'',title:'一月刊',issue:'第1期',date:'2024-01-01',"
				+ "dtail:'<b>本期</b>导读',downLoadURL:'" + FILES + "m1.zip',firstContentID:'p1'},"
				+ "{fid:'m2',contentId:'q1',picurl:'',title:'二月刊',issue:'第2期',date:'2024-02-01',dtail:'无'}");
		store("catalog", "{magazine:'m1',groupcontentId:'g1',groupName:'卷首',bgcolor:'336699'},"
				+ "{magazine:'m1',groupcontentId:'g2',groupName:'专题',bgcolor:'993333'}");
		// p1 is in g1 and p2 to p4 are in g2, which gives the catalog order 卷首 开篇 专题 专访 访谈 尾声.
		store("magazinepage", pageRow("p1", "g1", "开篇") + "," + pageRow("p2", "g2", "专访") + ","
				+ pageRow("p3", "g2", "访谈") + "," + pageRow("p4", "g2", "尾声"));
		store("audio", "{fid:'m1',contentId:'a1',title:'朗读一',subtitle:'片段一',audioUrl:'" + FILES + "a1.mp3',"
				+ "magazineNO:'第1期',time:'3:00',shareURL:'http://s.example/a1'},"
				+ "{fid:'m1',contentId:'a2',title:'朗读二',subtitle:'片段二',audioUrl:'" + FILES + "a2.mp3'}");
		// Only dataPid k matches the search page's dataPublishPageId, so 别处 is never shown.
		store("keyword", "{dataPid:'k',keyWord:'月刊'},{dataPid:'k',keyWord:'第2期'},{dataPid:'x',keyWord:'别处'}");
		store("article", "{fid:'0',contentId:'t1',title:'推荐一',subTitle:'摘要一'},{fid:'0',contentId:'t2',title:'推荐二'},"
				+ "{fid:'0',contentId:'t3',title:'推荐三'}");
		store("articlepart", "{fid:'t1',title:'第一段',content:'内容一'},{fid:'t1',title:'第二段',content:'内容二'}");
		store("collection", "{fid:'0',contentId:'m1',title:'一月刊'},{fid:'0',contentId:'m2',title:'二月刊'},"
				+ "{fid:'0',contentId:'m3',title:'三月刊'}");
		new File(data, "mcd3").mkdir();
		// Only a1.mp3 exists as a file (2048 zero bytes), so its download can finish. a2 is known
		// only to the media shadow.
		Files.write(new File(data, "mcd3/a1.mp3").toPath(), new byte[2048]);
		for (String url : new String[] { FILES + "a1.mp3", FILES + "a2.mp3" }) {
			// The media shadow must know each URL before it is set as a data source: 180000 ms
			// long, no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(180000, 0));
		}
		Program.startServer(data);
		// The zip is built from the running server's m1 rows, so it must come after startServer.
		DynMagazineMethods.writeMagazineZip(Program.server, "m1", new File(data, "mcd3/m1.zip"));
		Program.start();
		page(2009, "getBookShelf", ",itemNum:'2',rowNum:'2',nTemplateid:2010,nPageid:'d2010'");
		page(2010, "getMagazineIntro", ",domainName2:'http://ws.dyn.example',submitURL2:'http://www.service.example/cms/"
				+ "mutual.ws',functionName2:'getListenList',kernelText:'内容简介',dirBtnNTID:'2011',dirBtnNPID:'d2011',"
				+ "readBtnNTID:'2012',readBtnNPID:'d2012',btnBarHeight:'50',topHeight:'30',articlePicWidth:'90',"
				+ "articlePicHeight:'120',text1Size:'18',text2Size:'14',text3Size:'14',text4Size:'16',text5Size:'14'");
		page(2011, "getGroupCatalog", ",itemNum:'10',dividerType:'1',dividerColor:'CCCCCC',nTemplateid:2012,nPageid:'d2012'");
		page(2012, "getMagazineContent", ",funHeight:'40',funBgType:'1',funBgColor:'EEEEEE'");
		// Menu order matters: the tests tap index 0 for share, 1 for collect and 2 for like, which
		// calls saveLog.
		items(2012, "{funType:'1'},{funType:'2'},{funType:'3'," + ENDPOINT + ",functionName:'saveLog'}");
		page(2015, "getSearchKeyword", ",dataPublishPageId:'k',serachPrompt:'输入刊名'");
		items(2015, "{" + ENDPOINT + ",functionName:'searchMagazine',nTemplateid:2010,nPageid:'d2010'}");
		page(2013, "getMagazineCollection", ",itemNum:'2',functionName2:'deleteMagazineCollection',nFlag:'1',"
				+ "nTemplateid:2010,nPageid:'d2010'");
		page(2006, "getArticleRecommend", ",itemNum:'2',nFlag:'1',nTemplateid:2007,nPageid:'d2007'");
		page(2007, "getArticleIntro", "");
		page(2008, "getMp3", ",text1Size:'18',text1Color:'000000',text2Size:'14',text2Color:'666666',funHeight:'40',"
				+ "guageBackPic:'bar.png',guagePrePic:'bar.png'");
		// The mp3 page reads its bar pictures from the resource dir, so the file is written there.
		Files.write(new File(HQCHApplication.getInstance().getResourceDir(), "bar.png").toPath(), Base64.getDecoder().decode(
				"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
		// Mp3 menu order: collect (0), like (1, saveLog), download (2).
		items(2008, "{funType:'2'},{funType:'3'," + ENDPOINT + ",functionName:'saveLog'},{funType:'4'}");
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	private static String pageRow(String id, String group, String title) {
		return "{magazine:'m1',groupcontentId:'" + group + "',contentId:'" + id + "',title:'" + title
				+ "',html:'<p>" + title + "页</p>',magazineNO:'第1期',shareURL:'http://s.example/" + id + "'}";
	}

	private void store(String table, String rows) throws Exception {
		Files.write(new File(data, table + ".json").toPath(), ("[" + rows + "]").getBytes(StandardCharsets.UTF_8));
	}

	private static void page(int tid, String method, String more) throws Exception {
		Program.write("page_" + tid + "_d" + tid + ".json", "{templateid:" + tid + ",pageid:'d" + tid
				+ "',bgType:'1',bgColor:'FFFFFF'," + ENDPOINT + ",functionName:'" + method + "'" + more + "}");
	}

	private static void items(int tid, String items) throws Exception {
		Program.write("pageitem_" + tid + "_d" + tid + ".json", "[" + items + "]");
	}

	private static Activity open(int tid, String contentId) {
		Program.main.pageGroup.goNextPage(tid, "d" + tid, true, contentId);
		Program.idle();
		return Program.page();
	}

	/** Runs the main thread, with its clock, until the condition holds (10 s at most). */
	private static boolean until(BooleanSupplier condition) {
		// Each round moves the looper clock 50 ms and sleeps 25 ms of real time for the server and
		// loader threads.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** The texts of a list's rows from first to the end (a pull list's header and "more" row left out). */
	private static String rows(ListView list, int first, int skipEnd) {
		ListAdapter a = list.getAdapter();
		StringBuilder sb = new StringBuilder();
		// Pull lists use first 1 and skipEnd 1. The catalog and article lists have neither row, so
		// they pass 0 and 0.
		for (int i = first; a != null && i < a.getCount() - skipEnd; i++) {
			sb.append(Program.texts(a.getView(i, null, list)));
		}
		return sb.toString();
	}

	private static String rows(ListView list) {
		return rows(list, 1, 1);
	}

	private static View more(ListView list) {
		ListAdapter a = list.getAdapter();
		// The "more" button is the first child of the last adapter row.
		return ((ViewGroup) a.getView(a.getCount() - 1, null, list)).getChildAt(0);
	}

	private static void tapRow(ListView list, int position) {
		// The row's view comes from the adapter, so the click handler gets a real view.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Program.idle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** The menu item at index of a bottom menu bar (each item is an image in a frame). */
	private static void menu(Activity page, int bar, int index) {
		((ViewGroup) ((ViewGroup) page.findViewById(bar)).getChildAt(index)).getChildAt(0).performClick();
	}

	private static String shown(DynMagazineContent page) {
		ViewGroup flipper = page.findViewById(R.id.detailflipper);
		// The reader keeps its pages in a ViewFlipper of WebViews; only the displayed one counts.
		WebView web = (WebView) flipper.getChildAt(((android.widget.ViewFlipper) flipper).getDisplayedChild());
		// null while the displayed WebView has loaded nothing.
		return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	private static void swipe(DynMagazineContent page, float dx) {
		long now = SystemClock.uptimeMillis();
		// onFling is called directly with dx as the x velocity. A negative dx goes to the next
		// page, a positive one to the previous.
		page.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0),
				MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300 + dx, 100, 0), dx, 0);
		Program.idle();
	}

	private static MediaPlayer player() throws Exception {
		// The service keeps its Mp3Player in a private field named "player"; renaming that field
		// breaks this reflection.
		Field field = Mp3PlayService.class.getDeclaredField("player");
		field.setAccessible(true);
		return ((Mp3Player) field.get(Main.mp3PlayService)).mediaPlayer;
	}

	private static boolean playing(String url) {
		try {
			// Playing means the service's current item has this URL and its MediaPlayer is
			// running.
			return Main.mp3PlayService.playVo != null && url.equals(Main.mp3PlayService.playVo.getPlayUrl())
					&& player().isPlaying();
		} catch (Exception e) {
			// Rethrown unchecked so the check can be used inside until's lambdas.
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void bookShelfShowsRowsOfCoversPagesWithMoreAndShowsItsLastReplyWithTheServerDown() throws Exception {
		DynBookShelf shelf = (DynBookShelf) open(2009, "0");
		ListView list = shelf.findViewById(R.id.pulldownList_bookshelf);
		assertTrue(until(() -> "一月刊\n二月刊\n".equals(rows(list))));
		more(list).performClick();
		assertTrue(until(() -> "一月刊\n二月刊\n三月刊\n".equals(rows(list))));
		assertEquals(View.GONE, more(list).getVisibility());
		// a cover opens the magazine's intro
		((ViewGroup) list.getAdapter().getView(1, null, list).findViewById(R.id.bookshelf_row)).getChildAt(1).performClick();
		Program.idle();
		// Child 1 of the first row's bookshelf_row is the second cover, so m2 opens.
		assertEquals("m2", ((DynMagazineIntro) Program.page()).contentId);

		// a new shelf page shows the cached first page at once, though the server is gone
		Program.stopServer();
		// Destroying the cached shelf activity makes pageBack build a new one, which must fill
		// from the cache with the server stopped.
		HQCHApplication.destroyAct("2009_d2009_0", Program.main.pageGroup.getLocalActivityManager());
		Program.main.pageGroup.pageBack();
		DynBookShelf again = (DynBookShelf) Program.page();
		ListView list2 = again.findViewById(R.id.pulldownList_bookshelf);
		assertTrue(again != shelf);
		assertTrue(until(() -> "一月刊\n二月刊\n".equals(rows(list2))));
	}

	@Test
	public void magazineIntroShowsTheServersMagazineAndOpensCatalogReaderAndOfflineDownload() throws Exception {
		DynMagazineIntro intro = (DynMagazineIntro) open(2010, "m1");
		assertTrue(until(() -> "一月刊".equals(text(intro, R.id.dyn_magazineIntro_titleTxt))));
		assertEquals("2024-01-01", text(intro, R.id.dyn_magazineIntro_issuetime));
		assertEquals("第1期", text(intro, R.id.dyn_magazineIntro_issue));
		assertEquals("本期导读", text(intro, R.id.dyn_magazineIntro_content));
		assertEquals("内容简介", text(intro, R.id.dyn_magazineIntro_bookTxt));

		// catalog: groups and their pages from the server; a page opens the reader
		intro.findViewById(R.id.dyn_magazineIntro_directoryBtn).performClick();
		Program.idle();
		DynGroupCatalog catalog = (DynGroupCatalog) Program.page();
		ListView list = catalog.findViewById(R.id.listView_dynvertical);
		// The catalog list has no header or "more" row, so first and skipEnd are both 0.
		assertTrue(until(() -> "卷首\n开篇\n专题\n专访\n访谈\n尾声\n".equals(rows(list, 0, 0))));
		// Position 3 is 专访 (p2).
		tapRow(list, 3);
		DynMagazineContent reader = (DynMagazineContent) Program.page();
		assertTrue(until(() -> "<p>专访页</p>".equals(shown(reader))));
		Program.main.pageGroup.pageBack();
		// Two steps back return to the intro: from the reader, then from the catalog.
		Program.main.pageGroup.pageBack();
		Program.idle();

		// download: the zip of directory.json and the pages is fetched and unpacked
		intro.findViewById(R.id.dyn_magazineIntro_downLoadBtn).performClick();
		String url = FILES + "m1.zip";
		assertTrue(until(() -> Main.downLoadDao.getInfos(url) != null && Main.downLoadDao.getInfos(url).getState() == 1));
		DownloadInfo info = Main.downLoadDao.getInfos(url);
		assertEquals("p1", info.getFirstId());
		// The dir string is joined to the data name with no separator added.
		File dir = new File(DownLoadService.getDownloadDir() + info.getDataname());
		assertTrue(until(() -> new File(dir, "p4.json").isFile()));

		// offline, as the download manager opens it: catalog from directory.json, reader from the pages
		Program.stopServer();
		// The info as JSON is what makes the catalog read from the download.
		Program.main.pageGroup.goNextPage(2011, "d2011", true, "", new Gson().toJson(info));
		Program.idle();
		DynGroupCatalog offline = (DynGroupCatalog) Program.page();
		ListView list2 = offline.findViewById(R.id.listView_dynvertical);
		assertTrue(until(() -> "卷首\n开篇\n专题\n专访\n访谈\n尾声\n".equals(rows(list2, 0, 0))));
		// Position 4 is 访谈 (p3).
		tapRow(list2, 4);
		DynMagazineContent read = (DynMagazineContent) Program.page();
		assertTrue(until(() -> "<p>访谈页</p>".equals(shown(read))));
		swipe(read, -200);
		assertTrue(until(() -> "<p>尾声页</p>".equals(shown(read))));
		swipe(read, -200);
		// Nothing follows 尾声, so a message is shown.
		assertEquals(read.getString(R.string.tip_nonextpage), toast());
		// the read button's page with no id starts at the first page
		Program.main.pageGroup.goNextPage(2012, "d2012", true, "", new Gson().toJson(info));
		Program.idle();
		DynMagazineContent first = (DynMagazineContent) Program.page();
		assertTrue(until(() -> "<p>开篇页</p>".equals(shown(first))));
		// a page file gone from the download: a message, the shown page stays
		assertTrue(new File(dir, "p2.json").delete());
		swipe(first, -200);
		assertEquals(first.getString(R.string.tip_returnnull), toast());
		assertEquals("<p>开篇页</p>", shown(first));
	}

	@Test
	public void listenSavesTheAudioListAndPlaysItsFirstAndAnEmptyListStartsNothing() throws Exception {
		DynMagazineIntro intro = (DynMagazineIntro) open(2010, "m1");
		assertTrue(until(() -> "一月刊".equals(text(intro, R.id.dyn_magazineIntro_titleTxt))));
		intro.findViewById(R.id.dyn_magazineIntro_listenBtn).performClick();
		// a2 is the last row, so once it is there the whole list is saved.
		assertTrue(until(() -> Main.playListDao.isHasInfors(FILES + "a2.mp3") != null));
		HPlayListPageItemVo saved = Main.playListDao.isHasInfors(FILES + "a1.mp3");
		assertEquals("朗读一", saved.getTitle());
		// The subtitle is stored as parama.
		assertEquals("片段一", saved.getParama());
		assertTrue(until(() -> playing(FILES + "a1.mp3")));

		// a magazine without audio answers null: a message, nothing saved or started
		DynMagazineIntro other = (DynMagazineIntro) open(2010, "m2");
		assertTrue(until(() -> "二月刊".equals(text(other, R.id.dyn_magazineIntro_titleTxt))));
		other.findViewById(R.id.dyn_magazineIntro_listenBtn).performClick();
		assertTrue(until(() -> "试听列表为空".equals(toast())));
		// an empty list handed to the saver starts nothing (it used to throw on its thread)
		Main.mp3PlayService.mp3Pause(null);
		// run() is called on the test thread, so a throw would fail the test here.
		new Mp3PlaylistSaveRunnable(other, new ArrayList<Object>()).run();
		assertEquals(0, Mp3PlayService.PLAY_STATE);
	}

	@Test
	public void readerPagesThroughServerAndCacheAndStoresFavouriteLikeAndShare() throws Exception {
		DynMagazineContent page = (DynMagazineContent) open(2012, "p1");
		assertTrue(until(() -> "<p>开篇页</p>".equals(shown(page))));
		swipe(page, 200);
		// A swipe back from the first page only shows a message.
		assertEquals(page.getString(R.string.tip_nopreviouspage), toast());
		swipe(page, -200);
		assertEquals("<p>专访页</p>", shown(page));
		swipe(page, -200);
		assertEquals("<p>访谈页</p>", shown(page));
		// p4 was not among the first three: asked of the server
		swipe(page, -200);
		assertTrue(until(() -> "<p>尾声页</p>".equals(shown(page))));
		swipe(page, 200);
		assertEquals("<p>访谈页</p>", shown(page));
		page.findViewById(R.id.b_a).performClick();
		assertEquals(android.webkit.WebSettings.TextSize.LARGER, com.sollavan.mcd.util.BrowserSettings.textSize);

		menu(page, R.id.lay_page_menu, 0);
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShareAct.class.getName(), share.getComponent().getClassName());
		// The shared text is the title of the shown page, p3.
		assertEquals("访谈", share.getStringExtra("content"));
		menu(page, R.id.lay_page_menu, 1);
		assertEquals("收藏成功", toast());
		menu(page, R.id.lay_page_menu, 1);
		assertEquals("您已经收藏过", toast());
		// The collection is kept in the local CollectionDao, not on the server.
		assertEquals("访谈", new CollectionDao(page).getAll("1").get(0).getTitle());
		menu(page, R.id.lay_page_menu, 2);
		assertTrue(until(() -> "好评成功".equals(toast())));
		menu(page, R.id.lay_page_menu, 2);
		assertTrue(until(() -> "您已好评过".equals(toast())));
		// The second like was refused, so there is one row.
		assertEquals(1, Program.server.store.table("like").size());
		assertEquals("p3", Program.server.store.table("like").get(0).get("contentId").getAsString());

		// a page the server does not know: swipes, share and collect do nothing
		DynMagazineContent none = (DynMagazineContent) open(2012, "p9");
		String noResult = none.getString(R.string.data_prog_load_no_result_tips);
		assertTrue(until(() -> Program.texts(none.findViewById(R.id.load)).contains(noResult)));
		swipe(none, -200);
		swipe(none, 200);
		menu(none, R.id.lay_page_menu, 0);
		menu(none, R.id.lay_page_menu, 1);
		// Nothing is started or collected, and no page is shown for p9.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(1, new CollectionDao(none).getAll("1").size());
		assertNull(shown(none));
	}

	@Test
	public void searchShowsTheServersKeywordsFindsMagazinesWithMoreAndOpensOne() throws Exception {
		DynMagazineSearchList page = (DynMagazineSearchList) open(2015, "0");
		LinearLayout words = page.findViewById(R.id.dyn_magazineSearch_keyword_linear);
		assertTrue(until(() -> "月刊\n第2期\n".equals(Program.texts(words))));
		ListView list = page.findViewById(R.id.dyn_magazineSearch_list);
		// a keyword searches at once; ten a page, so both magazines come on the first
		((ViewGroup) words.getChildAt(0)).getChildAt(1).performClick();
		assertTrue(until(() -> "一月刊\n第1期\n二月刊\n第2期\n".equals(rows(list))));
		assertEquals(View.GONE, more(list).getVisibility());
		assertEquals(View.GONE, words.getVisibility());
		// Position 2 is 二月刊 (m2).
		tapRow(list, 2);
		assertEquals("m2", ((DynMagazineIntro) Program.page()).contentId);
		Program.main.pageGroup.pageBack();
		((android.widget.EditText) page.findViewById(R.id.dyn_magazineSearch_editText)).setText("无此刊");
		page.findViewById(R.id.dyn_magazineSearch_searchBtn).performClick();
		// No magazine matches, which gives the no-result message.
		assertTrue(until(() -> page.getString(R.string.tip_noresultlistview).equals(toast())));
	}

	@Test
	public void collectionPagesWithMoreOpensARowAndDeletesTheLongPressedOne() throws Exception {
		DynMagazineCollection page = (DynMagazineCollection) open(2013, "0");
		ListView list = page.findViewById(R.id.pulldownList);
		assertTrue(until(() -> "一月刊\n二月刊\n".equals(rows(list))));
		more(list).performClick();
		assertTrue(until(() -> "一月刊\n二月刊\n三月刊\n".equals(rows(list))));
		// Position 2 is 二月刊 (m2).
		list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
		ShadowDialog.getLatestDialog().findViewById(R.id.iphone_dialog_positive).performClick();
		assertTrue(until(() -> "删除成功".equals(toast())));
		assertEquals("一月刊\n三月刊\n", rows(list));
		// m2 is removed on the server, which moves m3 to index 1.
		assertEquals(2, Program.server.store.table("collection").size());
		assertEquals("m3", Program.server.store.table("collection").get(1).get("contentId").getAsString());
		// Position 2 is now 三月刊.
		tapRow(list, 2);
		assertEquals("m3", ((DynMagazineIntro) Program.page()).contentId);
	}

	@Test
	public void articleRecommendPagesAndOpensTheIntroWhoseCallButtonDials() throws Exception {
		DynArticleRecommend page = (DynArticleRecommend) open(2006, "0");
		ListView list = page.findViewById(R.id.pulldownList);
		assertTrue(until(() -> "推荐一\n摘要一\n推荐二\n".equals(rows(list))));
		more(list).performClick();
		assertTrue(until(() -> "推荐一\n摘要一\n推荐二\n推荐三\n".equals(rows(list))));
		// A refresh goes back to page one, dropping 推荐三.
		DynArticleRecommend.refreshData(page);
		assertTrue(until(() -> "推荐一\n摘要一\n推荐二\n".equals(rows(list))));
		tapRow(list, 1);
		DynArticleIntro intro = (DynArticleIntro) Program.page();
		assertEquals("t1", intro.contentId);
		ListView parts = intro.findViewById(R.id.dyn_article_list);
		assertTrue(until(() -> "第一段\n内容一\n第二段\n内容二\n".equals(rows(parts, 0, 0))));
		intro.findViewById(R.id.dyn_article_call).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.iphone_dialog_positive).performClick();
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}

	@Test
	public void mp3PageTappedBeforeItsContentPlaysNothingAndReusedLoadsTheNewTrack() throws Exception {
		// The server is stopped before the page opens, so play is tapped with no content loaded.
		Program.stopServer();
		DynMp3 page = (DynMp3) open(2008, "a1");
		page.findViewById(R.id.dyn_mp3_control_play).performClick();
		assertEquals(page.getString(R.string.no_source), toast());
		String noResult = page.getString(R.string.data_prog_load_no_result_tips);
		assertTrue(until(() -> Program.texts(page.findViewById(R.id.LoadDataProgress)).contains(noResult)));

		Program.startServer(data);
		// onNewIntent with a new contentId must make the same page load a2 and start it.
		page.onNewIntent(new Intent(page, DynMp3.class).putExtra(DynMp3.CONTENT_ID, "a2"));
		assertTrue(until(() -> "朗读二".equals(text(page, R.id.dyn_mp3_txtText))));
		assertEquals("a2", page.contentId);
		assertTrue(until(() -> playing(FILES + "a2.mp3")));
	}

	@Test
	public void mp3PagePlaysPausesSeeksSetsVolumeAndStoresFavouriteLikeAndDownload() throws Exception {
		DynMp3 page = (DynMp3) open(2008, "a1");
		assertTrue(until(() -> "朗读一".equals(text(page, R.id.dyn_mp3_txtText))));
		assertEquals("片段一", text(page, R.id.dyn_mp3_txtTime));
		assertTrue(until(() -> playing(FILES + "a1.mp3")));
		assertTrue(Main.playListDao.isHasInfors(FILES + "a1.mp3") != null);
		page.findViewById(R.id.dyn_mp3_control_play).performClick();
		// PLAY_STATE is static on the service: these asserts read 0 as paused and 1 as playing.
		assertEquals(0, Mp3PlayService.PLAY_STATE);
		assertFalse(playing(FILES + "a1.mp3"));
		page.findViewById(R.id.dyn_mp3_control_play).performClick();
		assertTrue(until(() -> Mp3PlayService.PLAY_STATE == 1));

		// the bars are told apart by their own ids: position seeks the player, volume sets the stream
		SeekBar progress = page.findViewById(R.id.dyn_mp3_control_sbProgress);
		// fromUser is true. The listener tells the bars apart by their ids, not by order.
		shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 60000, true);
		MediaPlayer player = player();
		assertTrue(until(() -> player.getCurrentPosition() >= 60000));
		SeekBar volume = page.findViewById(R.id.dyn_mp3_actionbar_skbvol);
		shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
		AudioManager audio = (AudioManager) page.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		menu(page, R.id.dyn_mp3_lineFunction, 0);
		assertEquals("收藏成功", toast());
		menu(page, R.id.dyn_mp3_lineFunction, 0);
		assertEquals("您已经收藏过", toast());
		menu(page, R.id.dyn_mp3_lineFunction, 1);
		assertTrue(until(() -> "好评成功".equals(toast())));
		menu(page, R.id.dyn_mp3_lineFunction, 1);
		assertTrue(until(() -> "您已好评过".equals(toast())));
		JsonObject like = Program.server.store.table("like").get(0);
		assertEquals("a1", like.get("contentId").getAsString());
		assertEquals(1, Program.server.store.table("like").size());
		menu(page, R.id.dyn_mp3_lineFunction, 2);
		assertTrue(until(() -> Main.downLoadDao.getInfos(FILES + "a1.mp3") != null
				&& Main.downLoadDao.getInfos(FILES + "a1.mp3").getState() == 1));
		// Audio downloads are type 1; the video download in DynMp4Test is type 2.
		assertEquals(1, Main.downLoadDao.getInfos(FILES + "a1.mp3").getType());
		// Only the playing track is downloaded.
		assertNull(Main.downLoadDao.getInfos(FILES + "a2.mp3"));

		// the next track keeps its own subtitle when it is downloaded
		HPlayListPageItemVo next = new HPlayListPageItemVo();
		next.setPlayUrl(FILES + "a2.mp3");
		next.setTitle("朗读二");
		next.setParama("片段二");
		next.setContent("第1期");
		ArrayList<HPlayListPageItemVo> list = new ArrayList<HPlayListPageItemVo>();
		list.add(next);
		Main.playListDao.saveInfos(list);
		// PLAY_MODEL 1 is set so that playnext moves to the saved a2.
		Mp3PlayService.PLAY_MODEL = 1;
		page.findViewById(R.id.dyn_mp3_control_playnext).performClick();
		menu(page, R.id.dyn_mp3_lineFunction, 2);
		assertTrue(until(() -> Main.downLoadDao.getInfos(FILES + "a2.mp3") != null));
		// a2 keeps its own subtitle, not a1's.
		assertEquals("片段二", Main.downLoadDao.getInfos(FILES + "a2.mp3").getSubTitle());
	}
}
