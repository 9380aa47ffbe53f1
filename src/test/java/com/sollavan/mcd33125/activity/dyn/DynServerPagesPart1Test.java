package com.sollavan.mcd33125.activity.dyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sollavan.mcd.noproguard.DemoJavaScriptInterface;
import com.sollavan.mcd.util.BrowserSettings;
import com.sollavan.mcd.widget.MatrixZoomGallery;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynPicTextImageCallback;

/**
 * Server pages 2000-2004, 2014, 2016-2018 opened from the running program against the stub
 * server, on rows this test stores in the server's data dir.
 */
@RunWith(RobolectricTestRunner.class)
public class DynServerPagesPart1Test {

	/**
	 * Pictures under data/mcd3 are served at these addresses.
	 */
	private static final String PICS = "http://www.pagebuilder.example/mcd3/";
	/**
	 * The same picture bytes are written as g1.png and g2.png, so picture loads succeed.
	 */
	private static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
	private File data;

	@Before
	public void start() throws Exception {
		data = Files.createTempDirectory("dyn1").toFile();
		new File(data, "mcd3").mkdir();
		Files.write(new File(data, "mcd3/g1.png").toPath(), PNG);
		Files.write(new File(data, "mcd3/g2.png").toPath(), PNG);
		// fid 5 has three rows and fid 6 has one. With itemNum 2, page one shows 甲 and 乙, "more"
		// adds 丙, and 别处 never shows.
		store("searchlist", "{fid:'5',contentId:'51',text1:'甲'},{fid:'5',contentId:'52',text1:'乙'},"
				+ "{fid:'5',contentId:'53',text1:'丙'},{fid:'6',contentId:'61',text1:'别处'}");
		// The img's onclick calls window.loadimg.showImage, the interface the pic-text test then
		// calls directly.
		store("pictext", "{fid:'51',html:'<p>第一篇 A&B</p><img src=\"" + PICS
				+ "g1.png\" onclick=\"window.loadimg.showImage(this.src)\">'}");
		store("gallery", "{fid:'3',picUrl:'" + PICS + "g1.png',text1:'图一',text2:'说明一'},"
				+ "{fid:'3',picUrl:'" + PICS + "g2.png',text1:'图二',text2:'说明二'}");
		// Only the first cell has a picture. The reuse check in the nine-grid test depends on
		// that.
		store("ninegrid", "{fid:'9',picUrl:'" + PICS + "g1.png',text1:'一'},{fid:'9',text1:'二'},"
				+ "{fid:'9',text1:'三'},{fid:'9',text1:'四'}");
		// Three comments: two fill page one and the third comes with "more".
		store("comment", "{fid:'8',commentuser:'张三',commenttime:'昨天',content:'好'},"
				+ "{fid:'8',commentuser:'李四',commenttime:'昨天',content:'不错'},"
				+ "{fid:'8',commentuser:'王五',commenttime:'前天',content:'一般'}");
		store("message", "{fid:'2',name:'老王',content:'早'}");
		Program.startServer(data);
		Program.start();
		// nTemplateid and nPageid name the page a tapped row opens. Here that is 2004/d2004, the
		// pic-text page the search test expects.
		page(2000, "getSearchList", ",nFlag:'1',nTemplateid:2004,nPageid:'d2004',text1Size:'16',text1Color:'000000',"
				+ "text2Size:'0',text3Size:'0',rightPic:'',leftPicWidth:'40',leftPicHeight:'40'");
		page(2001, "getGalleryList", ",showFrameFlag:'0',navBGType:'1',navBGColor:'333333',navBGAlpha:'200',"
				+ "navText:'图集',navTextSize:'18',navTextColor:'FFFFFF',showTextBarFlag:'1',textBGType:'1',"
				+ "textBGColor:'000000',textBGAlpha:'150',text1Size:'14',text1Color:'FFFFFF',textHeight:'40'");
		// itemNum now appears twice in this page's JSON. The test expects three a page, so the
		// later value must win.
		page(2002, "getNineGrid", ",itemNum:'3'");
		page(2003, "submitMessage", ",text1:'请留言',text1Size:'16',text1Color:'000000',text2Size:'14',"
				+ "text2Color:'000000',commitPic:'sub.png',resetPic:'reset.png',buttonWidth:'80'");
		// Field order is kept in editTexts and in the stored keys text0 to text3: name, phone,
		// then two date fields (type 3).
		Program.write("pageitem_2003_d2003.json", "[{title:'姓名',titlePos:'0',type:'0',fillFlag:'1',textCount:'10'},"
				+ "{title:'电话',titlePos:'1',type:'1',fillFlag:'1',textCount:'11',inputBgType:'1',inputBgColor:'FFFFFF'},"
				+ "{title:'开始',titlePos:'0',type:'3',fillFlag:'0',textCount:'20'},"
				+ "{title:'结束',titlePos:'0',type:'3',fillFlag:'0',textCount:'20'}]");
		page(2004, "getPicText", "");
		// functionName2 is the call the send button uses for a new comment.
		page(2014, "getCommentList", ",functionName2:'submitComment',pageName:'评论页',dividerType:'1',"
				+ "dividerColor:'CCCCCC',dividerHeight:'1',sendBgType:'1',sendBgColor:'EEEEEE',sendPlaceHolder:'说点什么'");
		page(2016, "submitMessageTwo", "");
		page(2017, "getMessageList", ",itemNum:'10'");
		page(2018, "getPicText", ",showText1:'1',text1Size:'18',text1Color:'000000',showText2:'0',showText3:'1'");
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	private void store(String table, String rows) throws Exception {
		Files.write(new File(data, table + ".json").toPath(), ("[" + rows + "]").getBytes(StandardCharsets.UTF_8));
	}

	private static void page(int tid, String method, String more) throws Exception {
		Program.write("page_" + tid + "_d" + tid + ".json", "{templateid:" + tid + ",pageid:'d" + tid
				+ "',bgType:'1',bgColor:'FFFFFF',domainName:'http://ws.dyn.example',"
				+ "submitURL:'http://www.service.example/cms/mutual.ws',functionName:'" + method + "',itemNum:'2'" + more + "}");
	}

	private static Activity open(int tid, String contentId) {
		Program.main.pageGroup.goNextPage(tid, "d" + tid, true, contentId);
		Program.idle();
		return Program.page();
	}

	/** Runs the main thread, with its clock (layout, animations), until the condition holds. */
	private static boolean until(BooleanSupplier condition) {
		// At most 300 rounds, which is 15 s of looper time. Each round also sleeps 20 ms of real
		// time so work on other threads can finish.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a failure.
				return false;
			}
		}
		return false;
	}

	/** The texts of a list's data rows (the header row and the "more" row left out). */
	private static String rows(ListView list) {
		ListAdapter a = list.getAdapter();
		StringBuilder sb = new StringBuilder();
		// Index 0 is the pull header and the last index is the "more" row, so both are skipped. A
		// null adapter gives an empty string.
		for (int i = 1; a != null && i < a.getCount() - 1; i++) {
			sb.append(Program.texts(a.getView(i, null, list)));
		}
		return sb.toString();
	}

	private static View more(ListView list) {
		ListAdapter a = list.getAdapter();
		// The "more" button is the first child of the last adapter row.
		return ((ViewGroup) a.getView(a.getCount() - 1, null, list)).getChildAt(0);
	}

	private List<JsonObject> stored(String table) {
		return Program.server.store.table(table);
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void searchListPagesWithMoreRefreshesAndOpensTheTappedRow() throws Exception {
		DynSearchList page = (DynSearchList) open(2000, "5");
		ListView list = page.findViewById(R.id.pulldownList_search);
		assertTrue(until(() -> "甲\n乙\n".equals(rows(list))));
		more(list).performClick();
		assertTrue(until(() -> "甲\n乙\n丙\n".equals(rows(list))));
		assertEquals(View.GONE, more(list).getVisibility());
		// a refresh replaces the rows with page one and pages on from there
		JsonObject row = new JsonObject();
		row.addProperty("fid", "5");
		row.addProperty("text1", "丁");
		Program.server.store.add("searchlist", row);
		// The refresh must show page one again (甲 乙) even though 丁 was just added; 丁 appears only
		// after "more".
		DynSearchList.refreshList(page);
		assertTrue(until(() -> "甲\n乙\n".equals(rows(list))));
		// the pulled header folds away again and rows keep the page's colour
		View head = list.getAdapter().getView(0, null, list);
		// measure(0, 0) is UNSPECIFIED in both directions, and the folded header must still
		// measure 0 high.
		head.measure(0, 0);
		assertEquals(0, head.getMeasuredHeight());
		// Hint 0 is transparent, so rows do not take a cached background colour.
		assertEquals(0, list.getCacheColorHint());
		assertEquals(View.VISIBLE, more(list).getVisibility());
		more(list).performClick();
		assertTrue(until(() -> "甲\n乙\n丙\n丁\n".equals(rows(list))));

		// Position 1 is the first data row (甲, contentId 51), because the header is position 0.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Program.idle();
		DynPicText detail = (DynPicText) Program.page();
		assertEquals("51", detail.contentId);
	}

	@Test
	public void picTextShowsTheArticleChangesTextSizeAndOpensItsPicture() throws Exception {
		DynPicText page = (DynPicText) open(2004, "51");
		WebView web = page.findViewById(R.id.wv_content);
		assertTrue(until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<p>第一篇 A&B</p>"));
		// BrowserSettings.textSize is static, so this setting is shared with other pages. One step
		// up reads LARGER; two steps down then read SMALLER.
		page.findViewById(R.id.mainmbclz).performClick();
		assertEquals(WebSettings.TextSize.LARGER, web.getSettings().getTextSize());
		page.findViewById(R.id.mainmbcjs).performClick();
		page.findViewById(R.id.mainmbcjs).performClick();
		assertEquals(WebSettings.TextSize.SMALLER, BrowserSettings.textSize);

		// the page's script hands a picture to the app, which shows it full screen
		DemoJavaScriptInterface js = (DemoJavaScriptInterface) shadowOf(web).getJavascriptInterface("loadimg");
		// The interface registered as "loadimg" is the name the article's script calls.
		js.showImage(PICS + "g1.png");
		Program.idle();
		Dialog dialog = page.dialog;
		ImageView img = dialog.findViewById(R.id.dialog_view);
		assertTrue(until(() -> img.getDrawable() != null));
		assertTrue(dialog.isShowing());
		// a picture that cannot be read closes it with a message
		new DynPicTextImageCallback(page, img).imageLoaded(null);
		Program.idle();
		assertEquals("图片加载失败", toast());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void picText2OpensWithItsOwnSettings() {
		DynPicText2 page = (DynPicText2) open(2018, "51");
		WebView web = page.findViewById(R.id.zwb);
		assertTrue(until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("第一篇"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.mainmb2content1).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.mainmb2content2).getVisibility());
	}

	@Test
	public void galleryShowsTheServersPicturesSavesAndSharesTheShownOne() throws Exception {
		DynGallery page = (DynGallery) open(2001, "3");
		Gallery gallery = page.findViewById(R.id.gallery_dyn);
		// The test waits for a laid-out child as well as the adapter, because the click below
		// passes child 0.
		assertTrue(until(() -> gallery.getAdapter() != null && gallery.getChildCount() > 0));
		assertEquals(2, gallery.getAdapter().getCount());
		// There is one indicator point per picture.
		assertEquals(2, ((LinearLayout) page.findViewById(R.id.lay_dyngallery_point)).getChildCount());
		// The save below expects g1 to be fetched already, so the test waits for it in the app
		// cache.
		assertTrue(until(() -> HQCHApplication.getInstance().isCache(PICS + "g1.png") != null));

		gallery.performItemClick(gallery.getChildAt(0), 0, 0);
		assertEquals("图一", ((TextView) page.findViewById(R.id.tv_dyngallery_center)).getText().toString());
		assertEquals("说明一", ((TextView) page.findViewById(R.id.tv_dyngallery_bottom_state)).getText().toString());

		page.findViewById(R.id.btn_dyngallery_save).performClick();
		Program.idle();
		assertEquals("保存成功", toast());
		// The picture is saved in the resource dir's pic folder under the URL's file name.
		File saved = new File(HQCHApplication.getInstance().getResourceDir(), "pic/g1.png");
		assertTrue(saved.isFile());

		page.findViewById(R.id.btn_dyngallery_share).performClick();
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ReleaseAct.class.getName(), share.getComponent().getClassName());
		assertEquals("图一", share.getStringExtra("content"));
		// Comparing both sides as File paths makes separators match.
		assertEquals(saved.getPath(), new File(share.getStringExtra("imgpath")).getPath());

		// a zoom gallery built in code takes a touch as the page's one does
		long now = SystemClock.uptimeMillis();
		// Both constructors used only from code must take a touch down as the inflated gallery
		// does.
		for (MatrixZoomGallery built : new MatrixZoomGallery[] { new MatrixZoomGallery(page),
				new MatrixZoomGallery(page, null, 0) }) {
			((ViewGroup) gallery.getParent()).addView(built, 100, 100);
			assertTrue(built.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
		}
	}

	@Test
	public void nineGridShowsThreeCellsARowAndPagesWithMore() {
		DynNineGrid page = (DynNineGrid) open(2002, "9");
		ListView list = page.findViewById(R.id.pulldownList_grid);
		assertTrue(until(() -> "一\n二\n三\n".equals(rows(list))));
		more(list).performClick();
		assertTrue(until(() -> "一\n二\n三\n四\n".equals(rows(list))));
		assertEquals(View.GONE, more(list).getVisibility());
		// Row 1 holds the first three cells and row 2 holds the fourth.
		View row = list.getAdapter().getView(1, null, list);
		ImageView first = row.findViewById(R.id.grid_img);
		assertTrue(until(() -> first.getDrawable() != null));
		// the row reused for cells without a picture shows none
		list.getAdapter().getView(2, row, list);
		assertNull(first.getDrawable());
	}

	@Test
	public void messageFormChecksItsFieldsPicksDatesAndIsStored() throws Exception {
		// contentId "0" has no rows, and the form needs none.
		DynMessageSubmit page = (DynMessageSubmit) open(2003, "0");
		List<EditText> fields = page.editTexts;
		assertEquals(4, fields.size());
		page.findViewById(R.id.btn_sub).performClick();
		assertEquals("请您填写姓名", toast());
		fields.get(0).setText("小明");
		fields.get(1).setText("12345");
		page.findViewById(R.id.btn_sub).performClick();
		// 12345 fails the phone check, and the message repeats the text entered.
		assertEquals("电话格式错误12345", toast());

		// the first date field takes the picked date, the second keeps its own
		String second = fields.get(3).getText().toString();
		Calendar now = Calendar.getInstance();
		// Month and day are unpadded. Only the prefix up to the hour is compared, since minutes
		// may change.
		assertTrue(second.startsWith(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-"
				+ now.get(Calendar.DAY_OF_MONTH) + " " + now.get(Calendar.HOUR_OF_DAY) + ":"));
		fields.get(2).performClick();
		Dialog picker = page.datePickerDialog;
		((DatePicker) picker.findViewById(R.id.datepicker_dialog_datepicker)).updateDate(2024, 0, 15);
		picker.findViewById(R.id.datepicker_dialog_btn).performClick();
		// DatePicker months are 0-based: month 0 is shown as 1, which gives 2024-1-15.
		assertTrue(fields.get(2).getText().toString().startsWith("2024-1-15 "));
		assertEquals(second, fields.get(3).getText().toString());

		fields.get(1).setText("13800138000");
		// 13800138000 passes where 12345 did not.
		page.findViewById(R.id.btn_sub).performClick();
		assertTrue(until(() -> page.getString(R.string.submit_suc).equals(toast())));
		// Stored keys follow the field order: text0 is the name, text1 the phone, text2 the first
		// date.
		JsonObject form = stored("form").get(0);
		assertEquals("小明", form.get("text0").getAsString());
		assertEquals("13800138000", form.get("text1").getAsString());
		assertEquals(fields.get(2).getText().toString(), form.get("text2").getAsString());
	}

	@Test
	public void commentsPageWithMoreArePostedOnceAndNotDoubledOnReturn() throws Exception {
		DynComment page = (DynComment) open(2014, "8");
		ListView list = page.findViewById(R.id.pulldownList_comment);
		assertTrue(until(() -> "张三\n昨天\n好\n李四\n昨天\n不错\n".equals(rows(list))));
		// "more" with the server down keeps the rows shown
		Program.stopServer();
		more(list).performClick();
		String moreText = page.getString(R.string.pull_foot_more) + "\n";
		// After the failed load, the "more" row goes back to its plain label.
		assertTrue(until(() -> moreText.equals(Program.texts(more(list)))));
		assertEquals("张三\n昨天\n好\n李四\n昨天\n不错\n", rows(list));
		// The server is restarted on the same data dir, so it serves the same rows.
		Program.startServer(data);
		more(list).performClick();
		assertTrue(until(() -> rows(list).endsWith("王五\n前天\n一般\n")));
		assertEquals(View.GONE, more(list).getVisibility());

		((EditText) page.findViewById(R.id.input_content)).setText("写得好");
		page.findViewById(R.id.btn_submit_comment).performClick();
		assertTrue(until(() -> "评论提交成功,等待审核".equals(toast())));
		String user = HQCHApplication.mHelper.getUserFlag();
		// A new comment goes on top with 刚刚 as its time. The user line is left out when the user
		// flag is empty.
		assertTrue(rows(list).startsWith((user.isEmpty() ? "" : user + "\n") + "刚刚\n写得好\n"));
		// 4 = the three stored rows + the one just posted.
		assertEquals(4, stored("comment").size());
		assertEquals("写得好", stored("comment").get(3).get("content").getAsString());
		// the same comment again is refused by the server
		page.findViewById(R.id.btn_submit_comment).performClick();
		// After the refused second send, the count stays 4.
		assertTrue(until(() -> "评论提交失败".equals(toast())));
		assertEquals(4, stored("comment").size());

		// back from another page, the list is page one again, once
		open(2017, "8");
		// Coming back must reload page one only once, not append page one to the rows already
		// shown.
		Program.main.pageGroup.pageBack();
		assertTrue(until(() -> "张三\n昨天\n好\n李四\n昨天\n不错\n".equals(rows(list))));
		assertEquals(View.VISIBLE, more(list).getVisibility());
		more(list).performClick();
		assertTrue(until(() -> rows(list).endsWith("写得好\n")));
		// 6 = header + four data rows + the "more" row.
		assertEquals(6, list.getAdapter().getCount());
	}

	@Test
	public void messageSubmittedWithItsCounterIsListedOnTheMessagePage() {
		DynMessageSubmitTwo page = (DynMessageSubmitTwo) open(2016, "2");
		// The surrounding spaces are kept: the message page later shows " 你好 " as sent.
		page.contentEdit.setText(" 你好 ");
		// The counter must read 138 for this text.
		assertEquals("138", page.wordCountView.getText().toString());
		page.findViewById(R.id.btn_sub).performClick();
		assertTrue(until(() -> page.getString(R.string.submit_suc).equals(toast())));
		// After a successful send the input is cleared.
		assertEquals("", page.contentEdit.getText().toString());

		DynMessageShow show = (DynMessageShow) open(2017, "2");
		ListView list = show.findViewById(R.id.listView_message);
		// Two rows: the stored one from 老王 and the one just sent.
		assertTrue(until(() -> list.getAdapter().getCount() == 2));
		assertEquals("老王:   \n早\n", Program.texts(list.getAdapter().getView(0, null, list)));
		assertEquals(HQCHApplication.mHelper.getUserFlag() + ":   \n 你好 \n",
				Program.texts(list.getAdapter().getView(1, null, list)));
	}

	@Test
	public void withTheServerDownEachPageShowsItsFailureAndATapLoadsIt() throws Exception {
		Program.stopServer();
		// These are parallel arrays of page, contentId and the id of its load view. 2003 has no
		// load view, and 2016 is checked by its send below.
		int[] tids = { 2000, 2001, 2002, 2004, 2014, 2017, 2018 };
		String[] ids = { "5", "3", "9", "51", "8", "2", "51" };
		int[] loads = { R.id.loadData, R.id.loadprogress, R.id.loadData, R.id.dialog, R.id.loadData, R.id.loadData,
				R.id.dialog };
		Activity[] pages = new Activity[tids.length];
		for (int i = 0; i < tids.length; i++) {
			pages[i] = open(tids[i], ids[i]);
			View load = pages[i].findViewById(loads[i]);
			String failed = pages[i].getString(R.string.data_prog_load_no_result_tips);
			// The template id is the failure message, so the failing page is named.
			assertTrue(tids[i] + "", until(() -> Program.texts(load).contains(failed)));
		}
		DynMessageSubmitTwo submit = (DynMessageSubmitTwo) open(2016, "2");
		submit.contentEdit.setText("在吗");
		submit.findViewById(R.id.btn_sub).performClick();
		assertTrue(until(() -> submit.getString(R.string.submit_fail).equals(toast())));

		Program.startServer(data);
		for (int i = 0; i < tids.length; i++) {
			View load = pages[i].findViewById(loads[i]);
			// Each load view is tapped after the restart and must hide once its data arrives.
			load.performClick();
			assertTrue(tids[i] + "", until(() -> load.getVisibility() == View.GONE));
		}
		assertEquals("甲\n乙\n", rows(((DynSearchList) pages[0]).findViewById(R.id.pulldownList_search)));
		assertNotNull(shadowOf((WebView) pages[3].findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL());
	}
}
