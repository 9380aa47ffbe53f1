package com.sollavan.mcd33125.activity.simpleheight;

import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.bitmap;
import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.file;
import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.galleryPage;
import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.pics;
import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.shown;
import static com.sollavan.mcd33125.activity.simplepage.SimplePagesPart2Test.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery;
import com.sollavan.mcd33125.activity.weibo.FunctionsShare;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Templates 1002 and 1004, opened from the running program on page files written here.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePageView360CustomListTest {

	@Before
	public void start() throws Exception {
		// A fresh server folder for every test, so files written by one test do not reach the
		// next.
		Program.startServer(Files.createTempDirectory("simple2").toFile());
		Program.start();
	}

	@After
	public void stop() {
		Program.stopServer();
	}

	@Test
	public void view360StepsWithAHorizontalDragAndWrapsAtBothEnds() throws Exception {
		// pics, file and the other helpers are shared with SimplePagesPart2Test.
		pics("v1.png", "v2.png", "v3.png");
		file("page_1002_1.json", "{'bgType':1,'bgColor':'000000'}");
		file("pageitem_1002_1.json", "[{'pic':'v1.png'},{'pic':'v2.png'},{'pic':'v3.png'}]");
		SimplePageView360 page = (SimplePageView360) Program.open(1002, "1");
		ImageView image = page.findViewById(R.id.page_image);
		assertTrue(bitmap("v1.png").sameAs(shown(image.getDrawable())));
		// a finger low on the screen that moves 1 px does not step
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 400, 0));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 99, 400, 10));
		assertEquals(0, page.currentIndex);
		// to the left: a step each 16 px and more, past the last picture back to the first
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 400, 20));
		assertEquals(1, page.currentIndex);
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 400, 30));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 400, 40));
		assertEquals(0, page.currentIndex);
		assertTrue(bitmap("v1.png").sameAs(shown(image.getDrawable())));
		// to the right a step needs more than 30 px; from the first picture it wraps to the last
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 400, 50));
		assertEquals(0, page.currentIndex);
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 400, 60));
		assertEquals(2, page.currentIndex);
		assertTrue(bitmap("v3.png").sameAs(shown(image.getDrawable())));
	}

	@Test
	public void customListPlacesItsCellsAndOpensWhatTheyName() throws Exception {
		galleryPage();
		pics("c1.png", "c1p.png");
		// dividerHeight 2 is expected back unscaled from getDividerHeight().
		file("page_1004_1.json", "{'bgType':1,'bgColor':'FFFFFF','dividerType':1,'dividerColor':'CCCCCC','dividerHeight':2}");
		file("pageitem_1004_1.json", "[{'id':'r1','androidRowHeight':'60','bgType':'1','bgColor':'EEEEEE',"
				+ "'nTemplateid':7,'nPageid':'1'},{'id':'r2','rowHeight':'40','androidRowHeight':'0','bgType':'0'}]");
		// Cells with alignType 2 land in the Content area and cells with alignType 1 in the Tool
		// area. No cell here uses Bottom, which stays empty.
		file("pageitem2_1004_1.json", "[{'rowId':'r1','itemType':0,'alignType':2,'pic':'c1.png','pressPic':'c1p.png',"
				+ "'id':'c1','nTemplateid':7,'nPageid':'1'},{'rowId':'r1','itemType':1,'alignType':1,'text1Content':'分享',"
				+ "'text1Size':'14','text1Color':'333333','text1Width':0,'id':'c2','nTemplateid':6004,'nPageid':'1'},"
				+ "{'rowId':'r2','itemType':1,'alignType':2,'text1Content':'第二行','text1Size':'14','text1Width':-1}]");
		Activity page = Program.open(1004, "1");
		ListView list = page.findViewById(R.id.mlist_xg);
		assertEquals(2, list.getDividerHeight());
		View row1 = list.getChildAt(0);
		View row2 = list.getChildAt(1);
		ViewGroup content = row1.findViewById(R.id.SimplePageCustomIndexRow_Content);
		ViewGroup tool = row1.findViewById(R.id.SimplePageCustomIndexRow_Tool);
		assertEquals(1, content.getChildCount());
		assertEquals("分享\n", Program.texts(tool));
		assertEquals("", Program.texts(row1.findViewById(R.id.SimplePageCustomIndexRow_Bottom)));
		assertEquals("第二行\n", Program.texts(row2.findViewById(R.id.SimplePageCustomIndexRow_Content)));
		// row height: androidRowHeight, or rowHeight when it is "0"
		assertEquals(Math.round(60 * HQCHApplication.scaleUnite), content.getHeight());
		assertEquals(Math.round(40 * HQCHApplication.scaleUnite),
				row2.findViewById(R.id.SimplePageCustomIndexRow_Content).getHeight());

		// a text cell shows the press background while held and opens its function on release
		TextView share = (TextView) tool.getChildAt(0);
		share.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(R.drawable.simple_page_list_row_press, shadowOf(share.getBackground()).getCreatedFromResId());
		share.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5, 10));
		assertNull(share.getBackground());
		// The share cell's nTemplateid is 6004, which starts FunctionsShare as a separate
		// activity.
		assertEquals(FunctionsShare.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

		// a picture cell dims while held and opens its page with its own id
		ImageView pic = (ImageView) content.getChildAt(0);
		assertNotNull(pic.getDrawable());
		pic.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5, 20));
		// Alpha is 100 while held and back to the full 255 on release.
		assertEquals(100, pic.getImageAlpha());
		pic.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5, 30));
		assertEquals(255, pic.getImageAlpha());
		Program.idle();
		assertTrue(Program.page() instanceof SimplePagePicGallery);
		// The picture cell passes its own id "c1", whereas the row tap below passes "0".
		assertEquals("c1", Program.page().getIntent().getStringExtra("contentid"));

		// a tap on the row itself opens the row's page
		list.performItemClick(row1, 0, 0);
		Program.idle();
		assertEquals("0", Program.page().getIntent().getStringExtra("contentid"));
		assertTrue(Program.page() instanceof SimplePagePicGallery);
	}
}
