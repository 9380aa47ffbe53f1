package com.sollavan.mcd33125.activity.simplepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.weibo.FunctionsShare;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Templates 7, 8, 11, 16, 18, 1001, 1003 and 1005, opened from the running program on page files
 * written here.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePagesPart2Test {

	@Before
	public void start() throws Exception {
		// Each test gets a new temporary directory, so files written by one test are not seen by
		// the next.
		Program.startServer(Files.createTempDirectory("simple2").toFile());
		Program.start();
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	/** Writes a resource file; single quotes stand for double quotes. */
	public static void file(String name, String json) throws Exception {
		// Every single quote becomes a double quote, so a JSON value written through here can
		// never hold a literal single quote.
		Program.write(name, json.replace('\'', '"'));
	}

	/** Writes solid pictures of 64x48 (panorama-like names get 128x64) into the resource dir. */
	public static void pics(String... names) throws Exception {
		int rgb = 0x3366CC;
		for (String name : names) {
			// Names starting with "pano" get a 2:1 picture of 128x64; all others are 64x48.
			BufferedImage img = new BufferedImage(name.startsWith("pano") ? 128 : 64, name.startsWith("pano") ? 64 : 48,
					BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < img.getWidth(); x++) {
				for (int y = 0; y < img.getHeight(); y++) {
					img.setRGB(x, y, rgb);
				}
			}
			ImageIO.write(img, "png", new File(HQCHApplication.getInstance().getResourceDir(), name));
			// Each next picture gets another colour, masked to 24 bits: 0x3366CC, then 0x63B6DC,
			// then 0x9406EC. The sequence restarts with each call, so only pictures written in one
			// call are sure to differ under sameAs.
			rgb = (rgb + 0x305010) & 0xFFFFFF;
		}
	}

	public static Bitmap bitmap(String name) {
		// Compared with sameAs, which checks pixels, so a bitmap shown by a page need not be this
		// very object.
		return HQCHApplication.getInstance().getCachedBitmap(name);
	}

	public static Bitmap shown(Drawable d) {
		// Throws ClassCastException for any drawable that is not a BitmapDrawable.
		return ((BitmapDrawable) d).getBitmap();
	}

	/** Robolectric's ViewAnimator shadow keeps its own displayed child, so look at both children. */
	private static boolean switcherShows(ViewGroup switcher, Bitmap b) {
		for (int i = 0; i < switcher.getChildCount(); i++) {
			Drawable d = ((ImageView) switcher.getChildAt(i)).getDrawable();
			// A child without a drawable is skipped.
			if (d != null && shown(d).sameAs(b)) {
				return true;
			}
		}
		return false;
	}

	public static MotionEvent touch(int action, float x, float y, long time) {
		// Down time is always 0; tests set their own event times to give a move its speed.
		return MotionEvent.obtain(0, time, action, x, y, 0);
	}

	/** Template 7, the gallery the other tests open as their target page. */
	public static void galleryPage() throws Exception {
		// Template 7 page 1, the target of most links in this class; its two pictures get
		// different colours.
		pics("g1.png", "g2.png");
		file("page_7_1.json", "{'showName':'画廊','bgType':1,'bgColor':'FFFFFF','text1Size':'20','text1Color':'000000',"
				+ "'text1Bold':'1','text2Size':'14','text2Color':'666666','text2Bold':'0'}");
		file("pageitem_7_1.json", "[{'pic':'g1.png','text1Content':'第一张','text2Content':'春'},"
				+ "{'pic':'g2.png','text1Content':'第二张','text2Content':'夏'}]");
	}

	@Test
	public void picGalleryShowsTheTitlesOfTheSelectedPicture() throws Exception {
		galleryPage();
		SimplePagePicGallery page = (SimplePagePicGallery) Program.open(7, "1");
		Gallery gallery = page.findViewById(R.id.picgallery_Gallery_PageGallery);
		assertEquals(2, gallery.getCount());
		assertEquals("第一张", page.titleText.getText().toString());
		assertEquals("春", page.subtitleText.getText().toString());
		gallery.setSelection(1);
		Program.idle();
		assertEquals("第二张", page.titleText.getText().toString());
		assertEquals("夏", page.subtitleText.getText().toString());
	}

	@Test
	public void picGallery2StepsWrapsAndHidesItsPanels() throws Exception {
		pics("s1.png", "s2.png", "s3.png");
		file("page_8_1.json", "{'showName':'幻灯','bgType':1,'bgColor':'000000'}");
		file("pageitem_8_1.json", "[{'pic':'s1.png'},{'pic':'s2.png'},{'pic':'s3.png'}]");
		SimplePagePicGallery2 page = (SimplePagePicGallery2) Program.open(8, "1");
		assertEquals("1/3", page.pageCounter.getText().toString());
		assertEquals("幻灯", ((TextView) page.findViewById(R.id.btn_text)).getText().toString());
		assertTrue(switcherShows(page.imageSwitcher, bitmap("s1.png")));
		// Previous from the first picture wraps to the last.
		page.findViewById(R.id.btn_pre).performClick();
		assertEquals("3/3", page.pageCounter.getText().toString());
		// Next from the last wraps to the first.
		page.findViewById(R.id.btn_next).performClick();
		assertEquals("1/3", page.pageCounter.getText().toString());
		// a swipe to the left of more than 100 px shows the next picture
		page.imageSwitcher.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300, 200, 0));
		page.imageSwitcher.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 200, 10));
		assertEquals("2/3", page.pageCounter.getText().toString());
		assertTrue(switcherShows(page.imageSwitcher, bitmap("s2.png")));
		// a tap shows the side panels, which hide 5 s later
		assertEquals(View.GONE, page.leftLayout.getVisibility());
		// A 10 px move counts as a tap, not a swipe.
		page.imageSwitcher.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200, 20));
		page.imageSwitcher.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 210, 200, 30));
		assertEquals(View.VISIBLE, page.leftLayout.getVisibility());
		assertEquals(View.VISIBLE, page.rightLayout.getVisibility());
		long shownAt = System.currentTimeMillis();
		assertTrue(Program.waitFor(() -> page.leftLayout.getVisibility() == View.GONE));
		// The panels hide about 5 s after the tap; 4900 ms allows for clock rounding.
		assertTrue(System.currentTimeMillis() - shownAt >= 4900);
		assertEquals(View.GONE, page.rightLayout.getVisibility());
	}

	@Test
	public void galleryListPlaysItsBannerAndOpensWhatTheRowsName() throws Exception {
		galleryPage();
		pics("b1.png", "b2.png", "r1.png", "arrow.png");
		file("page_11_1.json", "{'bgType':1,'bgColor':'FFFFFF','galleryPicFlag':'1','galleryPlayFlag':'1',"
				+ "'galleryPlayTime':'300','galleryTextPosition':'2','galleryBarHeight':'40','galleryBarColor':'000000',"
				+ "'galleryBarTextSize':'14','galleryBarTextColor':'FFFFFF','galleryBarTextBold':'0','rowHeight':'60',"
				+ "'text1Size':'16','text1Color':'000000','text1Bold':'1','text2Size':'12','text2Color':'666666','text2Bold':'0'}");
		file("pageitem_11_1.json", "[{'pic':'b1.png','text':'新闻','nTemplateid':7,'nPageid':'1'},"
				+ "{'pic':'b2.png','text':'图片','nTemplateid':7,'nPageid':'1'}]");
		file("pageitem2_11_1.json", "[{'pic':'r1.png','rightPic':'arrow.png','text1Content':'行一','text2Content':'说明一',"
				+ "'nTemplateid':7,'nPageid':'1'},{'pic':'r1.png','rightPic':'arrow.png','text1Content':'行二',"
				+ "'text2Content':'说明二','nTemplateid':6004,'nPageid':'1'}]");
		Activity page = Program.open(11, "1");
		Gallery gallery = page.findViewById(R.id.simple_page_gallery);
		// the caption bar takes the configured side (2 = right) and stacks its text
		assertEquals(View.VISIBLE, page.findViewById(R.id.right).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.center).getVisibility());
		assertEquals(2, ((LinearLayout) page.findViewById(R.id.right_ll)).getChildCount());
		// On the right the bar is as wide as galleryBarHeight, 40.
		assertEquals(40, page.findViewById(R.id.right).getLayoutParams().width);
		// 48 is the height of the banner pictures written by pics.
		assertEquals(48, gallery.getLayoutParams().height);
		// With galleryPlayFlag 1 and galleryPlayTime 300 the banner moves on by itself, then wraps
		// back to 0 after the last picture.
		assertTrue(Program.waitFor(() -> gallery.getSelectedItemPosition() == 1));
		// The caption on the right side puts one character per line.
		assertEquals("图\n片\n", ((TextView) page.findViewById(R.id.right_tv)).getText().toString());
		assertTrue(Program.waitFor(() -> gallery.getSelectedItemPosition() == 0));

		ListView list = page.findViewById(R.id.simple_page_gallery_lv);
		View row = list.getChildAt(0);
		assertEquals("行一", ((TextView) row.findViewById(R.id.GalleryListItem_Text1)).getText().toString());
		assertEquals(60, row.getHeight());
		assertTrue(bitmap("arrow.png").sameAs(shown(((ImageView) row.findViewById(R.id.right_icon)).getDrawable())));
		// Template 6004 starts the FunctionsShare activity instead of opening a page.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(FunctionsShare.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(row, 0, 0);
		Program.idle();
		assertTrue(Program.page() instanceof SimplePagePicGallery);
	}

	@Test
	public void moreShowsSpacerWeiboAndLinkRows() throws Exception {
		galleryPage();
		pics("sina.png", "qq.png", "unbind.png", "bind.png", "row.png", "right.png");
		file("page_16_1.json", "{'showName':'更多','bgType':1,'bgColor':'F0F0F0'}");
		file("pageitem_16_1.json", "[{'funType':'0','rowHeight':'20'},"
				+ "{'funType':'1','rowHeight':'50','rowBgPic':'row.png','leftPic':'sina.png','text1Content':'新浪微博',"
				+ "'rightBtnPic1':'unbind.png','rightBtnPic2':'bind.png'},"
				+ "{'funType':'2','rowHeight':'50','rowBgPic':'row.png','leftPic':'qq.png','text1Content':'腾讯微博',"
				+ "'rightBtnPic1':'unbind.png','rightBtnPic2':'bind.png'},"
				+ "{'funType':'3','rowHeight':'50','rowBgPic':'row.png','rightPic':'right.png','text1Content':'关于',"
				+ "'nFlag':'1','nTemplateid':7,'nPageid':'1'},"
				+ "{'funType':'3','rowHeight':'50','rowBgPic':'row.png','rightPic':'right.png','text1Content':'帮助','nFlag':'0'}]");
		Activity page = Program.open(16, "1");
		LinearLayout main = page.findViewById(R.id.linLayMds_mdsmore_pnlMain);
		assertEquals(5, main.getChildCount());
		// funType 0 is a bare spacer of rowHeight 20.
		assertEquals(20, main.getChildAt(0).getHeight());
		for (int i = 1; i <= 2; i++) {
			View row = main.getChildAt(i);
			assertEquals(50, row.getHeight());
			// not bound: only the bind button shows, for Sina and for QQ alike
			assertEquals(View.GONE, row.findViewById(R.id.btnMds_mdsmore_rowBtn1).getVisibility());
			assertEquals(View.VISIBLE, row.findViewById(R.id.btnMds_mdsmore_rowBtn2).getVisibility());
			assertEquals(View.GONE, row.findViewById(R.id.imaViewMds_mdsmore_rowArrow).getVisibility());
		}
		// The bind button carries its label text.
		assertEquals("腾讯微博\n绑定\n", Program.texts(main.getChildAt(2)));
		View help = main.getChildAt(4);
		assertEquals("帮助\n", Program.texts(help));
		// With nFlag 0 the arrow still shows, but a tap only shows a message and stays on the
		// page.
		assertEquals(View.VISIBLE, help.findViewById(R.id.imaViewMds_mdsmore_rowArrow).getVisibility());
		help.performClick();
		assertEquals("去下一页", ShadowToast.getTextOfLatestToast());
		assertSame(page, Program.page());
		// nFlag 1 opens the target and passes "more" as the json extra.
		main.getChildAt(3).performClick();
		Program.idle();
		assertTrue(Program.page() instanceof SimplePagePicGallery);
		assertEquals("more", Program.page().getIntent().getStringExtra("json"));
	}

	@Test
	public void picTextGallery2FoldsItsTextAndFollowsTheGallery() throws Exception {
		galleryPage();
		pics("p1.png", "p2.png", "back.png", "down.png", "up.png");
		file("page_18_1.json", "{'bgType':1,'bgColor':'FFFFFF','backBtnPic':'back.png','backBtnWidth':'60','backBtnHeight':'30',"
				+ "'galleryLeftSpace':'10','galleryTopSpace':'60','galleryRightSpace':'10','galleryBottomSpace':'10',"
				+ "'textViewLeftSpace':'8','textViewTopSpace':'0','textViewRightSpace':'8','textViewBottomSpace':'8',"
				+ "'textBgType':'1','textBgPic':'','textBgColor':'333333','textBgAlpha':'200','rightArrowPic1':'down.png',"
				+ "'rightArrowPic2':'up.png','rightArrowPicWidth':'20','rightArrowPicHeight':'12','text1Size':'18',"
				+ "'text1Color':'FFFFFF','text1Bold':'1','text2Size':'14','text2Color':'EEEEEE','text2Bold':'0'}");
		file("pageitem_18_1.json", "[{'pic':'p1.png','title1':'第一','title2':'甲','text':'<b>正文</b>一'},"
				+ "{'pic':'p2.png','title1':'第二','title2':'乙','text':'正文二'}]");
		// Opened first so the back button has a page to return to.
		Program.open(7, "1");
		Activity page = Program.open(18, "1");
		View content = page.findViewById(R.id.ll_gallerytopbottom_contentdown);
		TextView title = page.findViewById(R.id.tv_gallerytopbottom_title1down);
		assertEquals("第一", title.getText().toString());
		// HTML tags are dropped from the body text.
		assertEquals("正文一", ((TextView) page.findViewById(R.id.tv_gallerytopbottom_contentdown)).getText().toString());
		// The body starts INVISIBLE, not GONE, so it keeps its space.
		assertEquals(View.INVISIBLE, content.getVisibility());
		ImageView arrow = page.findViewById(R.id.iv_gallerytopbottom_arrowdown);
		// rightArrowPic1 shows while folded, rightArrowPic2 while open.
		assertTrue(bitmap("down.png").sameAs(shown(arrow.getBackground())));
		page.findViewById(R.id.ll_gallerytopbottom_titledown).performClick();
		assertEquals(View.VISIBLE, content.getVisibility());
		assertTrue(bitmap("up.png").sameAs(shown(arrow.getBackground())));
		page.findViewById(R.id.ll_gallerytopbottom_titledown).performClick();
		assertEquals(View.INVISIBLE, content.getVisibility());
		((Gallery) page.findViewById(R.id.gy_gallerytopbottom_gallerydown)).setSelection(1);
		Program.idle();
		assertEquals("第二", title.getText().toString());
		assertEquals("乙", ((TextView) page.findViewById(R.id.tv_gallerytopbottom_title2down)).getText().toString());
		assertEquals(20, page.findViewById(R.id.ll_gallerytopbottom_backbtndown).getPaddingTop());
		page.findViewById(R.id.btn_gallerytopbottom_backbtndown).performClick();
		Program.idle();
		assertTrue(Program.page() instanceof SimplePagePicGallery);
	}

	@Test
	public void animationPlaysItsFramesInOrderAndStopsOnTheLast() throws Exception {
		pics("f1.png", "f2.png", "f3.png");
		file("page_1001_1.json", "{'bgType':1,'bgColor':'000000','playTime':150}");
		file("pageitem_1001_1.json", "[{'pic':'f1.png'},{'pic':'f2.png'},{'pic':'f3.png'}]");
		Activity page = Program.open(1001, "1");
		ImageView frame = (ImageView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		List<Bitmap> seen = new ArrayList<Bitmap>();
		// Only a change from the last seen frame is added, so repeated polls of one frame count
		// once.
		seen.add(shown(frame.getDrawable()));
		assertTrue(Program.waitFor(() -> {
			Bitmap b = shown(frame.getDrawable());
			if (!b.sameAs(seen.get(seen.size() - 1))) {
				seen.add(b);
			}
			return b.sameAs(bitmap("f3.png"));
		}));
		// Exactly three distinct frames, in file order.
		assertEquals(3, seen.size());
		assertTrue(bitmap("f1.png").sameAs(seen.get(0)));
		assertTrue(bitmap("f2.png").sameAs(seen.get(1)));
		// 500 ms later the last frame still shows: the animation does not loop.
		long end = System.currentTimeMillis() + 500;
		Program.waitFor(() -> System.currentTimeMillis() > end);
		assertTrue(bitmap("f3.png").sameAs(shown(frame.getDrawable())));
	}

	/** What the GL thread does on a device: a GL10 that records the turns the ball asks for. */
	private static float[] draw(BallSurfaceView720 view, List<float[]> turns, GL10 gl) {
		// Only this frame's rotations are kept.
		turns.clear();
		BallSurfaceView720.getRenderer(view).onDrawFrame(gl);
		// The first glRotatef is read as the tilt, negated, and the second as the turn; a frame
		// with fewer than two rotations throws IndexOutOfBoundsException.
		return new float[] { turns.get(1)[0], -turns.get(0)[0] };
	}

	@Test
	public void view720TurnsWithTheFingerAndGoesOnAfterAFling() throws Exception {
		pics("pano.png");
		file("page_1003_1.json", "{'pic':'pano.png'}");
		Activity page = Program.open(1003, "1");
		BallSurfaceView720 view = (BallSurfaceView720) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		List<float[]> turns = new ArrayList<float[]>();
		// Every GL10 call returns null, which suits void methods but would throw
		// NullPointerException on unboxing for a method returning a primitive.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class }, (p, m, a) -> {
			// glRotatef arguments are angle, x, y and z; glGenTextures gets texture id 5 written
			// into the first slot of its array.
			if (m.getName().equals("glRotatef")) {
				turns.add(new float[] { (Float) a[0], (Float) a[1], (Float) a[2], (Float) a[3] });
			} else if (m.getName().equals("glGenTextures")) {
				((int[]) a[1])[0] = 5;
			}
			return null;
		});
		// touches before the sphere exists are ignored
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200, 0));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 200, 200, 10));
		// No GL thread runs here, so the renderer is created and sized by hand at 320x480.
		BallSurfaceView720.getRenderer(view).onSurfaceCreated(gl, null);
		BallSurfaceView720.getRenderer(view).onSurfaceChanged(gl, 320, 480);
		assertEquals(5, view.earthTextureId);
		// At the start the ball is turned 180 degrees with no tilt.
		assertEquals(180f, draw(view, turns, gl)[0], 0.001f);
		assertEquals(0f, draw(view, turns, gl)[1], 0.001f);

		// dragging 60 px to the left turns 60 * 90 / 320 degrees, 100 px down tilts 28.125 degrees
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200, t));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 170, 250, t + 100));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 140, 300, t + 200));
		// Drags end with ACTION_CANCEL, and their angles are read as exact values afterwards.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 140, 300, t + 300));
		float[] dragged = draw(view, turns, gl);
		// 180 + 60 * 90 / 320 = 180 + 16.875 = 196.875; a drag to the left raises the turn.
		assertEquals(196.875f, dragged[0], 0.001f);
		// The tilt uses the same scale: 100 * 90 / 320 = 28.125.
		assertEquals(28.125f, dragged[1], 0.001f);
		// the tilt stops at 90 degrees
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 0, t + 400));
		// 400 px down would add 112.5 degrees, for 140.625.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 400, t + 500));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 200, 400, t + 600));
		assertEquals(90f, draw(view, turns, gl)[1], 0.001f);

		// a fling to the left goes on turning the same way, slows down and stops
		t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200, t));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 190, 200, t + 10));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 180, 200, t + 20));
		// 10 px every 10 ms, ended with ACTION_UP, is a fling of 1 px per ms.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 170, 200, t + 30));
		float start = draw(view, turns, gl)[0];
		assertTrue(Program.waitFor(() -> draw(view, turns, gl)[0] != start));
		float early = draw(view, turns, gl)[0];
		// The turn keeps rising, but by less than 90 degrees early on.
		assertTrue(early > start && early - start < 90);
		long end = System.currentTimeMillis() + 2000;
		Program.waitFor(() -> System.currentTimeMillis() > end);
		float last = draw(view, turns, gl)[0];
		// Having moved on from early by 2 s later, the turn has stopped: 200 ms after that the
		// angle is unchanged.
		assertNotEquals(early, last, 0.001f);
		Program.waitFor(() -> System.currentTimeMillis() > end + 200);
		assertEquals(last, draw(view, turns, gl)[0], 0.0001f);
	}

	/**
	 * Per-tab settings shared by every tab; it ends in a comma because listBgColor follows it.
	 */
	private static final String TAB = "'text1Size':'16','text1Color':'000000','text1Bold':'0','optionBgType':0,"
			+ "'optionBtnPic1':'on.png','optionBtnPic2':'off.png','clickMusic':'click.ogg','dividerType':1,"
			+ "'dividerColor':'CCCCCC','dividerHeight':1,'rowHeight':50,'leftPicWidth':40,'leftPicHeight':40,'listBgType':1,";

	/**
	 * Two tabs, a and b; tab a has two rows, the second linking to template 6004, and tab b has
	 * one.
	 */
	private static void optionPage(String pid, String layout) throws Exception {
		file("page_1005_" + pid + ".json", "{'bgType':1,'bgColor':'FFFFFF','optionCardBgType':1,'optionCardBgColor':'DDDDDD',"
				+ layout + "}");
		file("pageitem_1005_" + pid + ".json", "[{'id':'a','text1Content':'新闻'," + TAB + "'listBgColor':'FFFFFF'},"
				+ "{'id':'b','text1Content':'图片'," + TAB + "'listBgColor':'EEEEEE'}]");
		file("pageitem2_1005_" + pid + ".json", "[{'optionId':'a','pic':'r1.png','text1Content':'新闻一','text1Size':16,"
				+ "'text2Content':'摘要','text2Size':12,'nTemplateid':7,'nPageid':'1'},"
				+ "{'optionId':'a','text1Content':'新闻二','text1Size':16,'text2Content':'','nTemplateid':6004,'nPageid':'1'},"
				+ "{'optionId':'b','text1Content':'图片一','text1Size':16,'text2Content':'组图','nTemplateid':7,'nPageid':'1'}]");
	}

	@Test
	public void optionTabsFilterTheRowsWithAClickSound() throws Exception {
		galleryPage();
		pics("on.png", "off.png", "r1.png");
		// optionPosition 1 with optionHeight 40 pads the list by 40 at the top.
		optionPage("1", "'optionPosition':1,'optionSlipFlag':'0','optionHeight':40");
		SimplePageOption page = (SimplePageOption) Program.open(1005, "1");
		assertEquals(2, page.listView.getAdapter().getCount());
		assertEquals("新闻一\n摘要\n", Program.texts(page.listView.getChildAt(0)));
		assertEquals(40, page.listView.getPaddingTop());
		View tabA = ((ViewGroup) page.optionLayout.getChildAt(0)).getChildAt(0);
		View tabB = ((ViewGroup) page.optionLayout.getChildAt(1)).getChildAt(0);
		// Without sliding, two tabs share the width equally.
		assertEquals(HQCHApplication.screenWidth / 2, page.optionLayout.getChildAt(1).getLayoutParams().width);
		assertTrue(bitmap("on.png").sameAs(shown(tabA.getBackground())));
		tabB.performClick();
		Program.idle();
		assertTrue(bitmap("off.png").sameAs(shown(tabA.getBackground())));
		assertTrue(bitmap("on.png").sameAs(shown(tabB.getBackground())));
		// Switching tabs plays clickMusic.
		assertTrue(shadowOf(page.soundPool).wasPathPlayed(page.generateFilePath("click.ogg")));
		assertEquals(1, page.listView.getAdapter().getCount());
		assertEquals("图片一\n组图\n", Program.texts(page.listView.getChildAt(0)));
		tabA.performClick();
		Program.idle();
		// The second row of tab a links to 6004.
		page.listView.performItemClick(page.listView.getChildAt(1), 1, 0);
		assertEquals(FunctionsShare.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		page.listView.performItemClick(page.listView.getChildAt(0), 0, 0);
		Program.idle();
		assertTrue(Program.page() instanceof SimplePagePicGallery);

		// a sliding strip on the left: fixed-size tabs in a vertical scroll view beside the list
		optionPage("2", "'optionPosition':3,'optionSlipFlag':'1','optionWidth':70,'optionHeight':45");
		page = (SimplePageOption) Program.open(1005, "2");
		assertTrue(page.optionLayout.getParent() instanceof ScrollView);
		assertEquals(70, page.listView.getPaddingLeft());
		// 45 is optionHeight.
		assertEquals(45, page.optionLayout.getChildAt(1).getHeight());
		assertEquals(LinearLayout.VERTICAL, page.optionLayout.getOrientation());
	}

	@Test
	public void optionStripOnTheSideScrollsByTheAskedAmount() throws Exception {
		pics("on.png", "off.png");
		file("page_1005_3.json", "{'bgType':1,'bgColor':'FFFFFF','optionCardBgType':1,'optionCardBgColor':'DDDDDD',"
				+ "'optionPosition':3,'optionSlipFlag':'1','optionWidth':70,'optionHeight':45}");
		// Twenty tabs of 45 px make a strip 900 px high, long enough to scroll.
		StringBuilder tabs = new StringBuilder();
		for (int i = 0; i < 20; i++) {
			tabs.append(i == 0 ? "[" : ",").append("{'id':'t" + i + "','text1Content':'栏目" + i + "'," + TAB + "'listBgColor':'FFFFFF'}");
		}
		file("pageitem_1005_3.json", tabs + "]");
		file("pageitem2_1005_3.json", "[{'optionId':'t0','text1Content':'一','text1Size':16,'text2Content':'','nTemplateid':7,'nPageid':'1'}]");
		SimplePageOption page = (SimplePageOption) Program.open(1005, "3");
		// Message 1 with the amount as a string scrolls the side strip to that offset.
		page.messageHandler.obtainMessage(1, "60").sendToTarget();
		Program.idle();
		assertEquals(60, page.verticalScrollView.getScrollY());
	}
}
