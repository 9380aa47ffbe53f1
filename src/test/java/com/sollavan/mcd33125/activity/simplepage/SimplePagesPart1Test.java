package com.sollavan.mcd33125.activity.simplepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.MatrixZoomImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Templates 1, 3, 4, 5, 6, 9, 10, 12, 13, 14, 17 and 19, opened from the running program on page
 * files written here. Every page's links lead to the rich text page 13/r13.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePagesPart1Test {

	@Before
	public void start() throws Exception {
		// Each test gets a new temporary directory, so page and picture files written by one test
		// are not seen by the next.
		Program.startServer(Files.createTempDirectory("simple1").toFile());
		Program.start();
		// Written before every test because every link in this class targets 13/r13; its colour
		// FFF8E0 is read back as the opaque 0xFFFFF8E0 in richTextShowsItsHtmlOnItsColour.
		file("page_13_r13.json", "{'showName':'正文','bgColor':'FFF8E0','text1Html':'<h1>标题</h1><p>正文</p>'}");
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	/** Writes a resource file; single quotes stand for double quotes. */
	static void file(String name, String json) throws Exception {
		// Every single quote becomes a double quote, so a JSON value written through here can
		// never hold a literal single quote.
		Program.write(name, json.replace('\'', '"'));
	}

	/** Writes a solid picture of w x h into the resource dir. */
	static void pic(String name, int w, int h, int rgb) throws Exception {
		// TYPE_INT_RGB has no alpha, so the picture is fully opaque; every pixel is set below,
		// giving one solid colour.
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				img.setRGB(x, y, rgb);
			}
		}
		// Always written as PNG, whatever the extension of name.
		ImageIO.write(img, "png", new File(HQCHApplication.getInstance().getResourceDir(), name));
	}

	static void click(AdapterView<?> list, int position) {
		// The item view is built fresh from the adapter and the row id is 0; Program.idle()
		// follows so the page opened by the click is up before Program.page() is checked.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		Program.idle();
	}

	static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A single-pointer event whose down time and event time are both now, with no meta state.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A two-finger event with the fingers at (x1,y) and (x2,y). */
	static void pinch(View v, int action, float x1, float x2, float y) {
		// Pointer ids 0 and 1, as for the first two fingers down.
		pinch(v, action, x1, x2, y, 0);
	}

	/** The same with the pointer ids firstId and firstId + 1, as after a finger was lifted. */
	static void pinch(View v, int action, float x1, float x2, float y, int firstId) {
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		for (int i = 0; i < 2; i++) {
			props[i].id = firstId + i;
			coords[i].x = i == 0 ? x1 : x2;
			coords[i].y = y;
		}
		long now = SystemClock.uptimeMillis();
		// The action carries no pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP refer
		// to pointer index 0; the other arguments give no meta or button state, precision 1,
		// device 0 and no edge flags, source or flags.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Runs a started view animation to its end, as the frames drawn over its duration would. */
	static void finish(View v) {
		Animation a = v.getAnimation();
		long now = AnimationUtils.currentAnimationTimeMillis();
		// For an animation not yet begun, the first call fixes its start time at now.
		a.getTransformation(now, new Transformation());
		// One millisecond past start offset plus duration, so the animation ends and its end
		// listener runs, as the hiding of views checked after finish() needs.
		a.getTransformation(now + a.computeDurationHint() + 1, new Transformation());
	}

	static String texts(Activity page) {
		// Texts of the whole window; the assertions expect each shown text followed by a newline,
		// in layout order.
		return Program.texts(page.getWindow().getDecorView());
	}

	@Test
	public void gridShowsSquareCellsAndOpensTheTappedCellsPage() throws Exception {
		pic("g1.png", 64, 48, 0x3366CC);
		pic("g2.png", 64, 200, 0xCC6633);
		file("page_10_g10.json", "{'showName':'九宫格','bgType':1,'bgColor':'FFFFFF','pageColumns':'3','columnSpace':'10',"
				+ "'rowSpace':'10','marginSpace':'15','text1Size':'14','text1Color':'333333','text1Bold':'1'}");
		file("pageitem_10_g10.json", "[{'pic':'g1.png','text1Content':'新闻','nTemplateid':13,'nPageid':'r13'},"
				+ "{'pic':'g2.png','text1Content':'图片'},{'pic':'g1.png','text1Content':''}]");
		SimplePageGrid page = (SimplePageGrid) Program.open(10, "g10");
		GridView grid = page.findViewById(R.id.simplepage_grid_view);
		assertEquals(3, grid.getNumColumns());
		assertEquals(15, grid.getPaddingLeft());
		assertTrue(texts(page).contains("新闻\n图片\n"));
		// Three columns leave two column gaps and two margins: for a width of 320 this is (320 -
		// 20 - 30) / 3 = 90.
		int side = (HQCHApplication.screenWidth - 2 * 10 - 2 * 15) / 3;
		View small = grid.getAdapter().getView(0, null, grid);
		View big = grid.getAdapter().getView(1, null, grid);
		View empty = grid.getAdapter().getView(2, null, grid);
		assertEquals(side, small.findViewById(R.id.SimplePageNineRowOrItem_ItemFrame).getLayoutParams().width);
		// Compared with the decoded drawable's height rather than the file's 48 px.
		int picHeight = ((ImageView) small.findViewById(R.id.SimplePageNineRowOrItem_ItemImg)).getDrawable().getIntrinsicHeight();
		// A picture lower than the cell keeps its own height; g1 is 64x48.
		assertEquals(Math.min(side, picHeight), small.findViewById(R.id.SimplePageNineRowOrItem_ItemFrame).getLayoutParams().height);
		// g2 is 200 px high, more than a cell, so its frame height stops at the cell side.
		assertEquals(side, big.findViewById(R.id.SimplePageNineRowOrItem_ItemFrame).getLayoutParams().height);
		// An empty label is hidden, not shown as a blank line.
		assertEquals(View.GONE, empty.findViewById(R.id.SimplePageNineRowOrItem_ItemText).getVisibility());
		click(grid, 0);
		assertTrue(Program.page() instanceof SimplePageRichText);
		// Back must return to the same grid instance, not a new one.
		Program.main.pageGroup.pageBack();
		Program.idle();
		assertSame(page, Program.page());
	}

	@Test
	public void listShowsRowsAndOpensTheTappedRowsPage() throws Exception {
		pic("l1.png", 40, 40, 0x339933);
		file("page_3_l3.json", "{'showName':'列表','bgType':1,'bgColor':'EEEEEE','dividerType':'1','dividerColor':'CCCCCC',"
				+ "'dividerHeight':'2','rowHeight':'60','text1Size':'18','text1Color':'000000','text2Size':'14','text2Color':'666666'}");
		file("pageitem_3_l3.json", "[{'pic':'l1.png','text1Content':'第一行','text2Content':'说明一','nTemplateid':13,'nPageid':'r13'},"
				+ "{'text1Content':'第二行'}]");
		SimplePageList page = (SimplePageList) Program.open(3, "l3");
		ListView list = page.findViewById(R.id.simple_list_listview);
		assertEquals(2, list.getDividerHeight());
		assertTrue(texts(page).contains("第一行\n说明一\n第二行\n"));
		View first = list.getAdapter().getView(0, null, list);
		View second = list.getAdapter().getView(1, null, list);
		// The row picture is as wide as rowHeight, 60.
		assertEquals(60, first.findViewById(R.id.img_item_1_1_fpic).getLayoutParams().width);
		// The second row gives only text1Content; its picture view and the name view are expected
		// gone.
		assertEquals(View.GONE, second.findViewById(R.id.img_item_1_1_fpic).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.txt_item_1_1_name).getVisibility());
		click(list, 0);
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void picTextShowsItsTextsAndTheLinkedPictureOpensItsPage() throws Exception {
		pic("p4.png", 100, 50, 0xAA3366);
		file("page_4_p4.json", "{'showName':'图文','bgType':1,'bgColor':'FFFFFF','text1Content':'大标题','text1Size':20,"
				+ "'text1Color':'000000','text1Bold':'1','text2Content':'','text3Content':'正文内容','text3Size':14,"
				+ "'text3Color':'333333','pic':'p4.png','picNTemplateid':13,'picNPageid':'r13'}");
		file("page_4_q4.json", "{'showName':'图文','text1Content':'无链接','pic':'p4.png'}");
		SimplePagePicText page = (SimplePagePicText) Program.open(4, "p4");
		// The empty text2Content adds no line, and its view is gone.
		assertEquals("大标题\n正文内容\n", texts(page));
		assertEquals(View.GONE, page.findViewById(R.id.pictext_text2).getVisibility());
		View picture = page.findViewById(R.id.pictext_pic);
		// The picture is set as the view's background.
		assertNotNull(picture.getBackground());
		assertTrue(picture.performClick());
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
		Activity unlinked = Program.open(4, "q4");
		// q4 has no picNTemplateid, so its picture gets no click listener.
		assertFalse(unlinked.findViewById(R.id.pictext_pic).hasOnClickListeners());
	}

	@Test
	public void picText2GrowsTheSmallPictureToTheBigOneAndBack() throws Exception {
		pic("small.png", 40, 30, 0x3399CC);
		pic("big.png", 160, 120, 0x3399CC);
		pic("new.png", 16, 16, 0xFF0000);
		file("page_5_p5.json", "{'showName':'图文2','bgType':1,'bgColor':'FFFFFF','text1Content':'标题','text1Size':20,"
				+ "'text1Color':'000000','text2Content':'副标题','text3Content':'正文','smallPic':'small.png','bigPic':'big.png',"
				+ "'remindPic':'new.png'}");
		SimplePagePicText2 page = (SimplePagePicText2) Program.open(5, "p5");
		assertEquals("标题\n副标题\n正文\n", texts(page));
		assertEquals(View.VISIBLE, page.findViewById(R.id.remind_pic).getVisibility());
		View animated = page.findViewById(R.id.bottom_layout1);
		// The big picture starts hidden.
		assertEquals(View.GONE, page.bigPicView.getVisibility());
		page.smallPicView.performClick();
		assertEquals(View.VISIBLE, page.bigPicView.getVisibility());
		Transformation t = new Transformation();
		Animation grow = animated.getAnimation();
		grow.getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		// The grow animation starts at small over big width: 40 / 160 = 0.25, the same as 30 / 120
		// for the heights.
		assertEquals(0.25f, m[Matrix.MSCALE_X], 0.01f);
		page.bigPicView.performClick();
		// Tapping the big picture replaces the grow animation with a new one.
		assertTrue(animated.getAnimation() != grow);
		finish(animated);
		// Only once that animation has ended is the big picture hidden and the small one clickable
		// again.
		assertEquals(View.GONE, page.bigPicView.getVisibility());
		assertTrue(page.smallPicView.isClickable());
	}

	@Test
	public void picText3ShowsTheLocalHtmlFile() throws Exception {
		file("about.html", "<html><body>关于我们</body></html>");
		file("page_6_h6.json", "{'showName':'关于','htmlFile':'about.html'}");
		Activity page = Program.open(6, "h6");
		WebView web = page.findViewById(R.id.pictext3_web);
		File html = new File(HQCHApplication.getInstance().getResourceDir(), "about.html");
		assertEquals("file:///" + html.getPath(), shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void webLoadsItsAddressAndItsBarGoesBackAndFolds() throws Exception {
		pic("w_open.png", 20, 40, 0x999999);
		pic("w_close.png", 20, 40, 0x333333);
		pic("w_back.png", 40, 40, 0x3366CC);
		pic("w_fwd.png", 40, 40, 0x66CC33);
		file("page_9_w9.json", "{'showName':'网页','webURL':'http://www.pagebuilder.example/mcd3/index.html','barShowFlag':1,"
				+ "'barBgType':1,'barBgColor':'336699','barBgAlpha':50,'barElicitPic':'w_open.png','barLeadPic':'w_close.png',"
				+ "'barLeftPic':'w_back.png','barRightPic':'w_fwd.png'}");
		file("page_9_n9.json", "{'showName':'网页','webURL':'http://www.pagebuilder.example/mcd3/a.html','barShowFlag':0}");
		SimplePageWeb page = (SimplePageWeb) Program.open(9, "w9");
		RelativeLayout body = page.findViewById(R.id.relative_body);
		WebView web = (WebView) body.getChildAt(0);
		assertEquals("http://www.pagebuilder.example/mcd3/index.html", shadowOf(web).getLastLoadedUrl());
		// Two history entries, so the back button has a page to go back to.
		shadowOf(web).pushEntryToHistory("http://www.pagebuilder.example/mcd3/index.html");
		shadowOf(web).pushEntryToHistory("http://www.pagebuilder.example/mcd3/next.html");
		// The bar content starts folded.
		assertEquals(View.GONE, page.navContent.getVisibility());
		ImageView toggle = page.findViewById(R.id.ImageView02);
		toggle.performClick();
		assertEquals(View.VISIBLE, page.navContent.getVisibility());
		// barBgAlpha reads as a percentage: 50 * 255 / 100 = 127.5, checked to within 1.
		assertEquals(127, ((ColorDrawable) page.navBar.getBackground()).getAlpha(), 1);
		// ImageView01 carries barLeftPic, the back picture.
		page.findViewById(R.id.ImageView01).performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		toggle.performClick();
		// Folding runs an animation; the content is hidden and the bar background removed only
		// after it ends.
		finish(page.navContent);
		assertEquals(View.GONE, page.navContent.getVisibility());
		assertNull(page.navBar.getBackground());
		SimplePageWeb bare = (SimplePageWeb) Program.open(9, "n9");
		// barShowFlag 0 hides the whole bar.
		assertEquals(View.GONE, bare.navBar.getVisibility());
	}

	@Test
	public void groupListDisablesGroupRowsAndOpensTheTappedChildsPage() throws Exception {
		file("page_12_t12.json", "{'showName':'分组','bgType':1,'bgColor':'FFFFFF','rowHeight':'50','fText1Size':'18',"
				+ "'fText1Color':'FF0000','fText2Size':'12','fText2Color':'999999','cText1Size':'16','cText1Color':'000000',"
				+ "'cText2Size':'12','cText2Color':'666666'}");
		// A blank fid and a missing fid both mark a group row, so rows 0 and 2 are groups and not
		// enabled.
		file("pageitem_12_t12.json", "[{'fid':' ','text1Content':'第一组'},{'fid':'1','text1Content':'条目一','text2Content':'说明',"
				+ "'nTemplateid':13,'nPageid':'r13'},{'text1Content':'第二组'},{'fid':'2','text1Content':'条目二'}]");
		SimplePageGroupList page = (SimplePageGroupList) Program.open(12, "t12");
		ListView list = page.findViewById(R.id.simplepage_grouplist_list);
		assertTrue(texts(page).contains("第一组\n条目一\n说明\n第二组\n条目二\n"));
		assertFalse(list.getAdapter().isEnabled(0));
		assertFalse(list.getAdapter().isEnabled(2));
		assertTrue(list.getAdapter().isEnabled(3));
		View group = list.getAdapter().getView(0, null, list);
		View child = list.getAdapter().getView(1, null, list);
		// fText1Color FF0000 gains full alpha as 0xFFFF0000.
		assertEquals(0xFFFF0000, ((TextView) group.findViewById(R.id.grouplist_item_text1)).getCurrentTextColor());
		// Child rows are indented by 20 px.
		assertEquals(20, child.findViewById(R.id.grouplist_item_layout).getPaddingLeft());
		// rowHeight 50 becomes the row's minimum height.
		assertEquals(50, ((TextView) child.findViewById(R.id.grouplist_item_row)).getMinHeight());
		click(list, 1);
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void richTextShowsItsHtmlOnItsColour() throws Exception {
		Activity page = Program.open(13, "r13");
		WebView web = page.findViewById(R.id.SimplePageRichTextwebview);
		// The HTML reaches the web view unchanged.
		assertEquals("<h1>标题</h1><p>正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertEquals(0xFFFFF8E0, ((ColorDrawable) page.findViewById(R.id.SimplePageRichTextbg).getBackground()).getColor());
	}

	@Test
	public void picTextGroupListShowsItsHeaderAndOpensArticles() throws Exception {
		pic("head.png", 160, 60, 0x884422);
		file("page_14_a14.json", "{'showName':'精读','bgType':1,'bgColor':'FFFFFF','pic':'head.png','picNTemplateid':13,'picNPageid':'r13',"
				+ "'text1Content':'本期精读','text1Size':20,'text1Color':'000000','text2Content':'导语','text2Size':14,"
				+ "'text2Color':'666666','fText1Size':16,'fText1Color':'CC0000','fText2Size':12,'fText2Color':'999999',"
				+ "'cText1Size':15,'cText1Color':'000000','cText2Size':12,'cText2Color':'666666','itemHeight':48}");
		// Here fid is a number; fid 0 marks the group row, which is not enabled.
		file("pageitem_14_a14.json", "[{'fid':0,'text1Content':'第一章'},{'fid':1,'text1Content':'文章一','text2Content':'摘要',"
				+ "'nTemplateid':13,'nPageid':'r13'}]");
		SimplePagePicTextGroupList page = (SimplePagePicTextGroupList) Program.open(14, "a14");
		// Header texts come before the list rows.
		assertTrue(texts(page).startsWith("本期精读\n导语\n第一章\n文章一\n摘要\n"));
		ListView list = page.findViewById(R.id.lv_grouplist_list);
		assertFalse(list.getAdapter().isEnabled(0));
		// itemHeight 48 becomes the row's minimum height.
		assertEquals(48, ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.mcd_search_list_date)).getMinHeight());
		click(list, 1);
		assertTrue(Program.page() instanceof SimplePageRichText);
		Program.main.pageGroup.pageBack();
		Program.idle();
		// The header picture links through picNTemplateid and picNPageid.
		assertTrue(Program.page().findViewById(R.id.iv_grouplist_bg).performClick());
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void guideSetsTheNewFlagOnItsLastPictureAndIsSkippedOnceSet() throws Exception {
		pic("n1.png", 60, 90, 0x22AA88);
		pic("n2.png", 60, 90, 0xAA2288);
		file("page_17_n17.json", "{'showName':'新品','bgType':1,'bgColor':'000000','nFlag':'1','nTemplateid':13,'nPageid':'r13'}");
		file("pageitem_17_n17.json", "[{'pic':'n1.png'},{'pic':'n2.png'}]");
		// The new flag starts as "0".
		assertEquals("0", HQCHApplication.mHelper.getNewFlag());
		SimplePageNew page = (SimplePageNew) Program.open(17, "n17");
		Gallery gallery = page.findViewById(R.id.galleryMds_mdsnew_Gallery);
		assertEquals(2, gallery.getCount());
		// Tapping a picture other than the last leaves both the page and the flag as they are.
		click(gallery, 0);
		assertSame(page, Program.page());
		assertEquals("0", HQCHApplication.mHelper.getNewFlag());
		// Only the last picture sets the flag to "1" and opens the target.
		click(gallery, 1);
		assertEquals("1", HQCHApplication.mHelper.getNewFlag());
		assertTrue(Program.page() instanceof SimplePageRichText);

		// A second target page, so reaching it cannot be mistaken for still showing r13.
		file("page_13_r13b.json", "{'showName':'正文','bgColor':'FFFFFF','text1Html':'第二页'}");
		file("page_17_m17.json", "{'showName':'新品','nFlag':'1','nTemplateid':13,'nPageid':'r13b'}");
		file("pageitem_17_m17.json", "[{'pic':'n1.png'}]");
		// With the flag already "1", opening a guide goes straight on to its target.
		Program.open(17, "m17");
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void picText4FitsThePictureAndFoldsItsText() throws Exception {
		pic("detail.png", 200, 300, 0x446688);
		pic("up.png", 20, 20, 0x00AA00);
		pic("down.png", 20, 20, 0xAA0000);
		file("page_19_d19.json", "{'showName':'详情','bgType':1,'bgColor':'000000','pic':'detail.png','picViewLeftSpace':'0',"
				+ "'picViewTopSpace':'40','picViewRightSpace':'0','picViewBottomSpace':'60','textBgType':'1','textBgColor':'FFFFFF',"
				+ "'textBgAlpha':'200','title1':'标题','title2':'副标题','text':'<b>详情</b>正文','text1Size':'18',"
				+ "'text1Color':'000000','text2Size':'14','text2Color':'333333','rightArrowPic1':'down.png',"
				+ "'rightArrowPic2':'up.png','rightArrowPicWidth':'20','rightArrowPicHeight':'20'}");
		// Opened first so the back button of d19 has a page to return to.
		Program.open(13, "r13");
		SimplePagePicText4 page = (SimplePagePicText4) Program.open(19, "d19");
		MatrixZoomImageView img = page.findViewById(R.id.img);
		float[] m = new float[9];
		img.getImageMatrix().getValues(m);
		// The 200x300 picture is fitted into the height left between top space 40 and bottom space
		// 60: for a height of 480 that is 380 / 300, about 1.27.
		float minScale = (HQCHApplication.screenHeight - 100) / 300f;
		assertEquals(minScale, m[Matrix.MSCALE_X], 0.001f);
		TextView content = page.findViewById(R.id.tv_content);
		assertEquals(View.GONE, content.getVisibility());
		page.findViewById(R.id.tv_title).performClick();
		assertEquals(View.VISIBLE, content.getVisibility());
		// HTML tags in text are dropped from the shown text.
		assertEquals("详情正文", content.getText().toString());
		page.findViewById(R.id.btn_arrow).performClick();
		assertEquals(View.GONE, content.getVisibility());

		// Spreading the fingers from 100 to 800 px apart and lifting one leaves the scale back at
		// minScale.
		pinch(img, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 100);
		pinch(img, MotionEvent.ACTION_MOVE, 0, 800, 100);
		pinch(img, MotionEvent.ACTION_POINTER_UP, 0, 800, 100);
		img.getImageMatrix().getValues(m);
		assertEquals(minScale, m[Matrix.MSCALE_X], 0.001f);
		// While both fingers stay down, going from 100 to 150 px apart scales by 1.5.
		pinch(img, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 100);
		pinch(img, MotionEvent.ACTION_MOVE, 75, 225, 100);
		img.getImageMatrix().getValues(m);
		assertEquals(minScale * 1.5f, m[Matrix.MSCALE_X], 0.001f);

		page.findViewById(R.id.btn_back).performClick();
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void picWithATargetMovesOnAfterTwoSeconds() throws Exception {
		pic("splash.png", 64, 96, 0x2255AA);
		file("page_1_s1.json", "{'showName':'启动','pic':'splash.png','nTemplateid':13,'nPageid':'r13'}");
		Activity page = Program.open(1, "s1");
		assertTrue(page instanceof SimplePagePic);
		assertNotNull(page.findViewById(R.id.imageViewPic).getBackground());
		// The page moves on to its target by itself after its delay; waitFor polls until then.
		assertTrue(Program.waitFor(() -> Program.page() instanceof SimplePageRichText));
		// Back does not return to the picture page; the grid below it is expected.
		Program.main.pageGroup.pageBack();
		Program.idle();
		assertTrue(Program.page() instanceof SimplePageGrid);
	}

	@Test
	public void picWithoutATargetZoomsAndReturnsOnATapAtFullView() throws Exception {
		pic("photo.png", 64, 96, 0x55AA22);
		file("page_1_z1.json", "{'showName':'图片','pic':'photo.png','returnFlag':1}");
		// Opened first so the return on a tap has a page to go back to.
		Program.open(13, "r13");
		SimplePagePic page = (SimplePagePic) Program.open(1, "z1");
		assertNotNull(page.bitmap);
		// The bitmap the page keeps has the layout's shape, not the 2:3 of the 64x96 file, within
		// 0.05.
		assertEquals(page.rootLayout.getWidth() / (float) page.rootLayout.getHeight(),
				page.bitmap.getWidth() / (float) page.bitmap.getHeight(), 0.05f);
		assertSame(page.bitmap, ((BitmapDrawable) page.imageView.getDrawable()).getBitmap());
		pinch(page.imageView, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 100);
		pinch(page.imageView, MotionEvent.ACTION_MOVE, 50, 250, 100);
		assertTrue(page.imageView.getScale() > 1f);
		float[] m = new float[9];
		page.imageView.getImageMatrix().getValues(m);
		float top = m[Matrix.MTRANS_Y];
		// Zoomed in, a 50 px upward drag moves the picture up by 50 px.
		touch(page.imageView, MotionEvent.ACTION_DOWN, 160, 200);
		touch(page.imageView, MotionEvent.ACTION_MOVE, 160, 150);
		touch(page.imageView, MotionEvent.ACTION_UP, 160, 150);
		page.imageView.getImageMatrix().getValues(m);
		assertEquals(top - 50, m[Matrix.MTRANS_Y], 0.5f);
		// A tap while zoomed must not leave the page; the looper clock is advanced 500 ms so any
		// delayed tap handling has run.
		touch(page.imageView, MotionEvent.ACTION_DOWN, 50, 50);
		touch(page.imageView, MotionEvent.ACTION_UP, 50, 50);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertSame(page, Program.page());
		// Back at scale 1, the same tap returns to the previous page, as returnFlag 1 asks.
		page.imageView.zoomTo(1f, 0, 0);
		touch(page.imageView, MotionEvent.ACTION_DOWN, 50, 50);
		touch(page.imageView, MotionEvent.ACTION_UP, 50, 50);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertTrue(Program.page() instanceof SimplePageRichText);
	}

	@Test
	public void webGivesItsAppObjectOnlyToPagesOfItsOwnSite() throws Exception {
		file("page_9_o9.json", "{'showName':'网页','webURL':'http://www.pagebuilder.example/mcd3/index.html','barShowFlag':0}");
		SimplePageWeb page = (SimplePageWeb) Program.open(9, "o9");
		WebView web = (WebView) ((RelativeLayout) page.findViewById(R.id.relative_body)).getChildAt(0);
		// The app object is registered under "mcd2" for the page's own site.
		assertNotNull(shadowOf(web).getJavascriptInterface("mcd2"));
		// A link to another host is loaded in the same view, and the object is no longer
		// registered.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.elsewhere.example/a.html");
		assertEquals("http://www.elsewhere.example/a.html", shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(web).getJavascriptInterface("mcd2"));
		// Coming back to the page's own site registers it again.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.pagebuilder.example/mcd3/b.html");
		assertNotNull(shadowOf(web).getJavascriptInterface("mcd2"));
	}

	/** Native graphics: a picture file that is missing decodes to nothing, as on a device. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void picText2WithoutItsBigPictureOpensWithoutZoom() throws Exception {
		pic("small.png", 40, 30, 0x3399CC);
		// bigPic names a file that is never written.
		file("page_5_m5.json", "{'showName':'图文2','text1Content':'标题','smallPic':'small.png','bigPic':'gone.png'}");
		SimplePagePicText2 page = (SimplePagePicText2) Program.open(5, "m5");
		assertEquals("标题\n", texts(page));
		// The page must open without the load failure message.
		assertNotEquals("加载页面失败!", ShadowToast.getTextOfLatestToast());
		// Without the big picture the small one gets no click listener.
		assertFalse(page.smallPicView.hasOnClickListeners());
	}

	@Test
	public void gridCellReusedFromAnEmptyLabelShowsItsText() throws Exception {
		pic("g1.png", 64, 48, 0x3366CC);
		file("page_10_e10.json", "{'showName':'九宫格','pageColumns':'3','columnSpace':'10','rowSpace':'10','marginSpace':'15',"
				+ "'text1Size':'14','text1Color':'333333'}");
		file("pageitem_10_e10.json", "[{'pic':'g1.png','text1Content':''},{'pic':'g1.png','text1Content':'新闻'}]");
		GridView grid = Program.open(10, "e10").findViewById(R.id.simplepage_grid_view);
		// Cell 0 has an empty label, so its hidden label view is reused for cell 1; the label must
		// be shown again and take space.
		View cell = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
		TextView label = cell.findViewById(R.id.SimplePageNineRowOrItem_ItemText);
		// UNSPECIFIED measures the cell at its natural size, so a label left without height would
		// show as 0.
		cell.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		assertEquals(View.VISIBLE, label.getVisibility());
		assertTrue(label.getMeasuredHeight() > 0);
	}

	@Test
	public void picZoomsWithAPinchOfLaterFingers() throws Exception {
		pic("photo.png", 64, 96, 0x55AA22);
		file("page_1_y1.json", "{'showName':'图片','pic':'photo.png','returnFlag':1}");
		SimplePagePic page = (SimplePagePic) Program.open(1, "y1");
		// Pointer ids 1 and 2 rather than 0 and 1; spreading from 100 to 200 px apart must still
		// give scale 2.
		pinch(page.imageView, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 100, 1);
		pinch(page.imageView, MotionEvent.ACTION_MOVE, 50, 250, 100, 1);
		assertEquals(2f, page.imageView.getScale(), 0.01f);
	}
}
