package com.sollavan.mcd33125;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.vo.base.BasePageVo;
import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.base.TempVoActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.navigation.NavigationHistory;
import com.sollavan.mcd33125.activity.navigation.NavigationTab2;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGrid;
import com.sollavan.mcd33125.activity.simplepage.SimplePageRichText;
import com.sollavan.mcd33125.base.InitClient;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void server() throws Exception {
		// Each test gets a fresh stub server over a new temporary folder, so page files written by
		// one test never reach another.
		Program.startServer(tmp.newFolder());
	}

	@After
	public void stopServer() {
		Program.stopServer();
	}

	/**
	 * Bar activities are keyed by class name plus template and page id; "20_1" is the bar of
	 * template 20, page 1.
	 */
	private static NavigationHistory top(String id) {
		return (NavigationHistory) Program.main.getLocalActivityManager().getActivity("NavigationHistory" + id);
	}

	private static String title(String id) {
		return ((TextView) top(id).findViewById(R.id.Title01)).getText().toString();
	}

	/**
	 * Only a key-down is sent. idle then runs what it posted.
	 */
	private static void back() {
		Program.main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Program.idle();
	}

	@Test
	public void startCopiesTheFilesOnceAndShowsTheHomePageWithItsBars() throws Exception {
		Main main = Program.start();
		assertSame(main, HQCHApplication.mainActivity);
		// The init flag reads "1" once the first-start copy has finished.
		assertEquals("1", HQCHApplication.mHelper.getInitFlag());
		SimplePageGrid home = (SimplePageGrid) Program.page();
		assertEquals(2, home.pageItemList.size());
		assertEquals("首页", title("20_1"));
		NavigationTab2 tabs = (NavigationTab2) main.getLocalActivityManager().getActivity("NavigationTab221_1");
		assertEquals(2, ((ViewGroup) tabs.findViewById(R.id.tab_items)).getChildCount());

		// The home page file is edited, then Main restarts. If the files were copied again, this
		// edit would be overwritten and the title would stay 首页.
		Program.write("page_10_1.json", "{\"templateid\":10,\"pageid\":\"1\",\"showName\":\"主页\",\"tFlag\":\"1\","
				+ "\"tTemplateid\":20,\"tPageid\":\"1\",\"pageColumns\":\"3\"}");
		Program.controller.pause().stop().destroy();
		Program.start();
		assertEquals("主页", title("20_1"));
	}

	@Test
	public void aCellOpensItsPageBackReturnsAndBackOnTheFirstPageAsksToQuit() throws Exception {
		Main main = Program.start();
		((GridView) Program.page().findViewById(2131296740)).performItemClick(null, 0, 0);
		// This runs what the cell click posted; the new page is on screen only afterwards.
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
		assertEquals("简介", title("20_2"));
		back();
		assertTrue(Program.page() instanceof SimplePageGrid);
		// After back, the group's current ids are the home page's again.
		assertEquals("10", main.pageGroup.currentTid);
		assertEquals("1", main.pageGroup.currentPid);
		// Back on the first page shows the quit dialog instead of closing.
		back();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof IphoneDialog && dialog.isShowing());
	}

	@Test
	public void backFromAFullScreenPageShowsBothBarsAgain() throws Exception {
		Main main = Program.start();
		// tFlag and bFlag of "0" hide the top and the bottom bar.
		Program.write("page_13_7.json", "{\"templateid\":13,\"pageid\":\"7\",\"tFlag\":\"0\",\"bFlag\":\"0\",\"text1Html\":\"x\"}");
		Program.open(13, "7");
		assertEquals(View.GONE, main.findViewById(R.id.main_top).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.main_bottom).getVisibility());
		back();
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_top).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom).getVisibility());
	}

	@Test
	public void aPictureOnBothBarButtonsStaysDrawableOnEach() throws Exception {
		Program.start();
		// Both buttons use the same picture file. The loop fails if setting one button's bitmap
		// recycles the other's.
		Program.write("page_20_8.json", "{\"rowHeight\":44,\"leftBtnType\":\"2\",\"leftBtnPic\":\"tab_home.png\","
				+ "\"rightBtnType\":\"2\",\"rightBtnPic\":\"tab_home.png\"}");
		Program.write("page_13_8.json", "{\"templateid\":13,\"pageid\":\"8\",\"tFlag\":\"1\",\"tTemplateid\":20,\"tPageid\":\"8\"}");
		Program.open(13, "8");
		for (int id : new int[] { R.id.Button02, R.id.Button03 }) {
			assertFalse(((BitmapDrawable) top("20_8").findViewById(id).getBackground()).getBitmap().isRecycled());
		}
	}

	@Test
	public void pagesOfOtherTemplatesWithTheSamePageIdOpenAndAnUnknownTemplateToasts() throws Exception {
		Program.start();
		// Page id 1 is the home page's id too, but here it is under template 13.
		Program.write("page_13_1.json", "{\"templateid\":13,\"pageid\":\"1\",\"showName\":\"说明\",\"text1Html\":\"x\"}");
		assertTrue(Program.open(13, "1") instanceof SimplePageRichText);
		// Unknown template 99 only toasts, and the current page stays on screen.
		Program.open(99, "1");
		assertEquals("没有匹配的模板,模板id:99", ShadowToast.getTextOfLatestToast());
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void aBrokenPageFileShowsTheFailureAndAsksForTheFilesAgain() throws Exception {
		Program.start();
		// Truncated JSON. The failure resets the init flag and the timestamp to "0", so the files
		// are fetched again.
		Program.write("page_13_5.json", "{\"templateid\":");
		Program.open(13, "5");
		assertEquals("加载页面失败!", ShadowToast.getTextOfLatestToast());
		assertEquals("0", HQCHApplication.mHelper.getInitFlag());
		assertEquals("0", HQCHApplication.mHelper.getRecentTimeStamp());
	}

	@Test
	public void theFavouriteButtonSavesThePageShownOnceAndRefusesTheRepeat() throws Exception {
		Main main = Program.start();
		Program.open(13, "2");
		back();
		// Button03 of the home bar saves the page shown, template 10 page 1. A second click must
		// not add a duplicate row.
		top("20_1").findViewById(R.id.Button03).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		top("20_1").findViewById(R.id.Button03).performClick();
		assertEquals("您已经收藏过", ShadowToast.getTextOfLatestToast());
		List<HCollectionPageItemVo> saved = new CollectionDao(main).getAll();
		assertEquals(1, saved.size());
		assertEquals("10", saved.get(0).getTid());
		assertEquals("1", saved.get(0).getPid());
	}

	@Test
	public void aTabMarksItselfAndOpensItsPage() throws Exception {
		Main main = Program.start();
		NavigationTab2 tabs = (NavigationTab2) main.getLocalActivityManager().getActivity("NavigationTab221_1");
		((ViewGroup) tabs.findViewById(R.id.tab_items)).getChildAt(1)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Only a touch-down was dispatched, and it alone must mark the tab and open its page.
		Program.idle();
		assertEquals(1, tabs.selectedIndex);
		assertTrue(Program.page() instanceof HCollection);
	}

	@Test
	public void functionIdsFrom6000OnOpenFunctionsFromPagesAndTheLeftButton() throws Exception {
		Program.start();
		// Template ids from 6000 open a function, read from fun_<template>_<page>.json.
		Program.write("fun_6000_9.json", "{\"address\":\"10086\",\"msg\":\"hi\"}");
		((TempVoActivity) Program.page()).goNext(6000, "9", true, "0");
		assertTrue(ShadowDialog.getLatestDialog() instanceof IphoneDialog && ShadowDialog.getLatestDialog().isShowing());

		Program.write("fun_6003_1.json", "{\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"text\":\"here\"}");

		// The left button points at function 6003. Its click must start a view intent carrying the
		// written latitude and longitude.
		Program.write("page_20_9.json", "{\"leftBtnType\":\"1\",\"leftBtnText\":\"地图\",\"nLeftFlag\":\"1\","
				+ "\"nLeftTemplateid\":\"6003\",\"nLeftPageid\":\"1\",\"rightBtnType\":\"0\",\"nTemplateid\":13}");
		Program.write("page_13_9.json", "{\"templateid\":13,\"pageid\":\"9\",\"tFlag\":\"1\",\"tTemplateid\":20,\"tPageid\":\"9\"}");
		Program.open(13, "9");
		top("20_9").findViewById(R.id.Button02).performClick();
		Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertTrue(map.getDataString().contains("39.9,116.4"));
	}

	@Test
	public void aFailedFileOnTheFirstStartIsNotReportedAsDoneAndTheRestIsCopied() throws Exception {
		File dir = HQCHApplication.getInstance().getResourceDir();
		// A directory under a file's name makes that one copy fail. The other files must still be
		// copied, and the result must not be RESULT_OK.
		new File(dir, "grid_about.png").mkdirs();
		InitClient client = Robolectric.buildActivity(InitClient.class).setup().get();
		assertTrue(Program.waitFor(client::isFinishing));
		assertFalse(shadowOf(client).getResultCode() == Activity.RESULT_OK);
		assertFalse(client.progressDialog.isShowing());
		assertTrue(new File(dir, "tab_home_light.png").exists());
		assertEquals("0", HQCHApplication.mHelper.getInitFlag());
	}

	@Test
	public void aReusedPageTakesTheContentIdOfItsNewIntent() throws Exception {
		Program.start();
		Intent first = new Intent(Program.main, SimplePageRichText.class).putExtra("containerXml", "page_13_2.json")
				.putExtra(BasePageActivity.CONTENT_ID, "5");
		ActivityController<SimplePageRichText> page = Robolectric.buildActivity(SimplePageRichText.class, first).setup();
		// The second intent's content id, 7, must replace the first one's 5.
		page.newIntent(new Intent(first).putExtra(BasePageActivity.CONTENT_ID, "7"));
		assertEquals("7", page.get().contentId);
	}

	@Test
	public void keysOtherThanBackPassTheGroupOn() throws Exception {
		Main main = Program.start();
		for (int key : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_MENU }) {
			// False means the group did not consume the key, so it goes on to the default
			// handling.
			assertFalse(main.pageGroup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		}
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void aBarPictureOnAWideScreenIsTheRowHeightScaledOnce() throws Exception {
		Program.start();
		Program.write("page_20_8.json", "{\"rowHeight\":40,\"leftBtnType\":\"2\",\"leftBtnPic\":\"grid_about.png\",\"rightBtnType\":\"0\"}");
		Program.write("page_13_8.json", "{\"templateid\":13,\"pageid\":\"8\",\"tFlag\":\"1\",\"tTemplateid\":20,\"tPageid\":\"8\"}");
		Program.open(13, "8");
		assertEquals(1.5f, HQCHApplication.scaleUnite, 0f);
		// 40 scaled is 60, less 10
		assertEquals(50, top("20_8").findViewById(R.id.Button02).getLayoutParams().height);
	}

	/** A page of three item lists: the first two files and one extra file. */
	public static class ThreeListPage extends TempVoActivity {
		@Override
		protected VoClassParsedProvider getParsedVoClass() {
			return new MultItemClassParsedProvider() {
				public Class<? extends ContainerVo> getParsedContainerVoClass() {
					return BasePageVo.class;
				}

				public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
					return new Class[] { SimplePageCustomListRowVo.class, SimplePageCustomListRowVo.class,
							SimplePageCustomListRowVo.class };
				}
			};
		}

		@Override
		protected String[] getExtraItemXmlNames() {
			// The third list's file name comes from here, not from the intent.
			return new String[] { "pageitem3_13_4.json" };
		}

		protected void onBeforeTempVoCreate(TempVoResult vo) {
		}

		protected void onTempVoCreate(Bundle state, TempVoResult vo) {
		}

		protected void onTempVoFinishCreated(TempVoResult vo) {
		}
	}

	@Test
	public void aPageOfThreeItemListsReadsEachFileIntoItsSlot() throws Exception {
		// The lists hold 1, 2 and 3 entries, so each slot's size shows which file filled it.
		Program.write("page_13_4.json", "{}");
		Program.write("pageitem_13_4.json", "[{}]");
		Program.write("pageitem2_13_4.json", "[{},{}]");
		Program.write("pageitem3_13_4.json", "[{},{},{}]");
		// The intent names only two item files. The third comes from getExtraItemXmlNames.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeListPage.class)
				.putExtra("containerXml", "page_13_4.json").putExtra("ItemXml1", "pageitem_13_4.json")
				.putExtra("ItemXml2", "pageitem2_13_4.json");
		ThreeListPage page = Robolectric.buildActivity(ThreeListPage.class, intent).setup().get();
		for (int i = 0; i < 3; i++) {
			assertEquals(i + 1, page.multiPageItemVoList[i].size());
		}
	}
}
