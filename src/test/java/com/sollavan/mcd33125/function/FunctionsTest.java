package com.sollavan.mcd33125.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.Program;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.activity.weibo.FunctionsShare;
import com.sollavan.mcd33125.activity.weibo.QQShareAct;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;
import com.sollavan.mcd33125.activity.weibo.ShareAct;
import com.sollavan.mcd33125.activity.weibo.SinaShareAct;
import com.sollavan.mcd33125.base.AppSelector;
import com.sollavan.mcd33125.weibo.qq.api.TAPI;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialog;
import com.sollavan.mcd33125.weibo.sina.net.WeiboParameters;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Functions 6000-6004 opened from a row of a running page, the share screens and the weibo sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

	private Application app;

	@Before
	public void start() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Each test gets its own temporary directory for the server's files and store.
		Program.startServer(Files.createTempDirectory("func").toFile());
		Program.start();
		// With no Sina token, every Sina share and bind must go through the sign-in page, whatever
		// an earlier test signed in.
		Weibo.setWeiboToken(Weibo.getInstance(), null);
		// The post lists are static; clearing them makes posts.get(0) the post of this test.
		Weibo.getInstance().posts.clear();
		TAPI.posts.clear();
		// A fresh OAuthV2 drops any QQ access token left by an earlier test.
		QQShareAct.oauthV2 = new OAuthV2();
		// Program.start() may already have queued activity starts; draining them means the first
		// nextStarted() in a test returns an intent that the test itself caused.
		while (nextStarted() != null) {
		}
	}

	@After
	public void stop() {
		// Stopping the server lets the next test's startServer begin from an empty store.
		Program.stopServer();
	}

	private static void file(String name, String json) throws Exception {
		// Fixtures are written with single quotes to avoid escaping, and every one becomes a
		// double quote, so no fixture value may contain an apostrophe.
		Program.write(name, json.replace('\'', '"'));
	}

	private static File pic(String name) throws Exception {
		File f = new File(HQCHApplication.getInstance().getResourceDir(), name);
		ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", f);
		return f;
	}

	/** Opens a list page (template 11) with one row for the function fid and taps that row. */
	private static void tapFunction(int fid) throws Exception {
		file("page_11_9.json", "{'bgType':1,'bgColor':'FFFFFF','galleryPicFlag':'0','galleryPlayFlag':'0',"
				+ "'galleryTextPosition':'1','rowHeight':'60','text1Size':'16','text1Color':'000000','text1Bold':'1',"
				+ "'text2Size':'12','text2Color':'666666','text2Bold':'0'}");
		file("pageitem_11_9.json", "[]");
		// The row's nTemplateid picks the function. The tests name the function files fun_<fid>_1
		// to match this nPageid of '1'.
		file("pageitem2_11_9.json", "[{'text1Content':'功能','text2Content':'','nTemplateid':" + fid + ",'nPageid':'1'}]");
		ListView list = Program.open(11, "9").findViewById(R.id.simple_page_gallery_lv);
		// The page has exactly one row, so child 0 at position 0 is the function row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		// Lets the click handler show its dialog or start its activity before the caller looks for
		// it.
		Program.idle();
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		// Runs what the button queued, such as a sent SMS or a started activity, before the caller
		// asserts.
		Program.idle();
	}

	private static String dialogText(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.iphone_dialog_message)).getText().toString();
	}

	private Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * This is false until the server has stored the call, so callers poll it with waitFor.
	 */
	private static boolean logged(String number) {
		for (JsonObject row : Program.server.store.table("calls").toArray(new JsonObject[0])) {
			if (number.equals(row.get("calledno").getAsString())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void smsAsksSendsAndShowsEachResult() throws Exception {
		file("fun_6000_1.json", "{'address':'10658000','msg':'查询余额'}");
		tapFunction(6000);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定发送短信到：10658000 吗？", dialogText(ask));
		click(ask, R.id.iphone_dialog_positive);
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10658000", sms.getDestinationAddress());
		assertEquals("查询余额", sms.getText());
		// The call log reaches the server asynchronously.
		assertTrue(Program.waitFor(() -> logged("10658000")));

		// the radio reports the result to the sent intent's receiver
		String action = shadowOf(sms.getSentIntent()).getSavedIntent().getAction();
		// The initial result code of the ordered broadcast stands in for the radio's report on the
		// sent message.
		app.sendOrderedBroadcast(new Intent(action), null, null, null, Activity.RESULT_OK, null, null);
		Program.idle();
		assertEquals(app.getString(R.string.status_result_ok), dialogText(ShadowDialog.getLatestDialog()));
		// A message that was sent is stored through the content resolver with its text as body.
		assertEquals("查询余额", shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
				.getAsString("body"));

		// a second message has its own result: a failure stores nothing
		tapFunction(6000);
		click(ShadowDialog.getLatestDialog(), R.id.iphone_dialog_positive);
		sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		app.sendOrderedBroadcast(new Intent(shadowOf(sms.getSentIntent()).getSavedIntent().getAction()), null, null,
				null, SmsManager.RESULT_ERROR_NO_SERVICE, null, null);
		Program.idle();
		assertEquals(app.getString(R.string.status_result_fail), dialogText(ShadowDialog.getLatestDialog()));
		// There is still only the insert from the first message.
		assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
	}

	@Test
	public void telCallsTheNumberAndTheServerKeepsTheLog() throws Exception {
		file("fun_6001_1.json", "{'called':'4008001234'}");
		tapFunction(6001);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定拨打：4008001234 吗？", dialogText(ask));
		click(ask, R.id.iphone_dialog_negative);
		// Cancelling starts no call.
		assertNull(nextStarted());

		tapFunction(6001);
		click(ShadowDialog.getLatestDialog(), R.id.iphone_dialog_positive);
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:4008001234"), call.getData());
		assertTrue(Program.waitFor(() -> logged("4008001234")));
	}

	@Test
	public void appChooserRestartsMainWithTheChosenFlag() throws Exception {
		pic("c1.png");
		pic("c2.png");
		file("fun_6002_1.json", "[{'clientFlag':'33126','clientIcon':'c1.png','clientName':'新闻','clientInfo':'每日新闻'},"
				+ "{'clientFlag':'33127','clientIcon':'c2.png','clientName':'音乐','clientInfo':'在线音乐'}]");
		tapFunction(6002);
		Intent open = nextStarted();
		assertEquals(AppSelector.class.getName(), open.getComponent().getClassName());
		AppSelector selector = Robolectric.buildActivity(AppSelector.class, open).setup().get();
		Gallery gallery = selector.findViewById(R.id.app_gallery);
		// The selection listener fills in the name, info and icon only after the looper runs.
		gallery.setSelection(1);
		Program.idle();
		assertEquals("音乐", selector.clientNameView.getText().toString());
		assertEquals("在线音乐", selector.clientInfoView.getText().toString());
		assertTrue(selector.iconView.getDrawable() != null);

		// Position 1 is the second client, so its flag 33127 goes to Main.
		gallery.performItemClick(gallery.getSelectedView(), 1, 1);
		Intent restart = nextStarted();
		assertEquals(Main.class.getName(), restart.getComponent().getClassName());
		assertEquals("33127", restart.getStringExtra("flag"));
		// Feeding the restart intent to the program is what sets CLIENT_FLAG from the flag extra.
		Program.start(restart);
		assertEquals("33127", HQCHApplication.CLIENT_FLAG);
	}

	@Test
	public void mapFunctionOpensTheMapsAppOrAnyViewerAtThePosition() throws Exception {
		file("fun_6003_1.json", "{'latitude':'39.908','longitude':'116.397','text':'天安门 & 广场'}");
		tapFunction(6003);
		Intent map = nextStarted();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("com.google.android.maps.MapsActivity", map.getComponent().getClassName());
		// the label is one value of q, "&" included
		assertEquals("39.908,116.397(天安门 & 广场)", map.getData().getQueryParameter("q"));

		// without the maps app any viewer of the address opens it
		shadowOf(app).checkActivities(true);
		Intent any = new Intent(Intent.ACTION_VIEW, map.getData());
		ResolveInfo viewer = new ResolveInfo();
		viewer.activityInfo = new ActivityInfo();
		viewer.activityInfo.packageName = "browser";
		viewer.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(any, viewer);
		tapFunction(6003);
		Intent fallback = nextStarted();
		// The fallback is implicit, with the same address and no component.
		assertNull(fallback.getComponent());
		assertEquals(map.getData(), fallback.getData());
	}

	/** Signs in through the Sina sign-in page: the WebView reaches the page's redirect. */
	private static void signInPage() {
		WebView web = (WebView) WeiboDialog.getFrameView((WeiboDialog) ShadowDialog.getLatestDialog());
		// Robolectric's WebView loads nothing, so its client is told directly that the last loaded
		// URL has started.
		shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
		Program.idle();
	}

	@Test
	public void shareFunctionSignsInAndPostsTextWithItsPicture() throws Exception {
		File picture = pic("s.png");
		// The padding spaces check that the text is trimmed before posting.
		file("fun_6004_1.json", "{'text':'  好看的图片  ','pic':'s.png'}");
		tapFunction(6004);
		Intent chooser = nextStarted();
		FunctionsShare share = Robolectric.buildActivity(FunctionsShare.class, chooser).setup().get();
		share.findViewById(R.id.btn_sina).performClick();
		Intent sinaIntent = nextStarted();
		assertEquals(picture.getPath(), sinaIntent.getStringExtra("imgpath"));
		SinaShareAct sina = Robolectric.buildActivity(SinaShareAct.class, sinaIntent).setup().get();
		assertEquals("还可输入135字", sina.wordCountView.getText().toString());
		sina.findViewById(R.id.share_send).performClick();
		signInPage();
		assertTrue(Weibo.getInstance().isSessionValid());
		// The post completes off the main thread, and its outcome shows only as a toast.
		assertTrue(Program.waitFor(() -> app.getString(R.string.share_sina_ok).equals(ShadowToast.getTextOfLatestToast())));
		WeiboParameters post = Weibo.getInstance().posts.get(0);
		assertEquals("好看的图片", post.getValue("status"));
		assertEquals(picture.getPath(), post.getValue("pic"));

		tapFunction(6004);
		share = Robolectric.buildActivity(FunctionsShare.class, nextStarted()).setup().get();
		share.findViewById(R.id.btn_qq).performClick();
		QQShareAct qq = Robolectric.buildActivity(QQShareAct.class, nextStarted()).setup().get();
		qq.findViewById(R.id.share_send).performClick();
		assertTrue(Program.waitFor(() -> app.getString(R.string.share_qq_ok).equals(ShadowToast.getTextOfLatestToast())));
		// Each TAPI post is an array whose element 1 holds the picture path.
		assertEquals(picture.getPath(), TAPI.posts.get(0)[1]);
		// the service refuses the same text twice
		qq.findViewById(R.id.share_send).performClick();
		assertTrue(Program.waitFor(() -> app.getString(R.string.share_qq_repeat).equals(ShadowToast.getTextOfLatestToast())));
		// The progress dialog is dismissed on a repeat as well as on success.
		assertFalse(qq.progressDialog.isShowing());
	}

	@Test
	public void pagesShareTextAndPostPicturesToEitherService() throws Exception {
		// DynMp3 and DynMagazineContent share a text
		Intent text = new Intent(app, ShareAct.class).putExtra("content", "一首歌  http://www.pagebuilder.example/s/1");
		ShareAct chooser = Robolectric.buildActivity(ShareAct.class, text).setup().get();
		chooser.findViewById(R.id.btn_qq).performClick();
		Intent qqIntent = nextStarted();
		assertEquals(QQShareAct.class.getName(), qqIntent.getComponent().getClassName());
		assertNull(qqIntent.getStringExtra("imgpath"));
		// The chooser finishes once it has handed the text to the chosen service.
		assertTrue(chooser.isFinishing());

		// DynGallery posts its saved picture with the picture's text
		File picture = pic("pic_1.png");
		Intent gallery = new Intent(app, ReleaseAct.class).putExtra("content", "风景").putExtra("imgpath", picture.getPath());
		ReleaseAct release = Robolectric.buildActivity(ReleaseAct.class, gallery).setup().get();
		release.findViewById(R.id.btn_sina).performClick();
		signInPage();
		assertTrue(Program.waitFor(() -> release.isFinishing()));
		assertEquals(app.getString(R.string.share_sina_ok), ShadowToast.getTextOfLatestToast());
		assertEquals(picture.getPath(), Weibo.getInstance().posts.get(0).getValue("pic"));

		// a repeat on Sina is told apart; a failure keeps the screen open
		ReleaseAct again = Robolectric.buildActivity(ReleaseAct.class, gallery).setup().get();
		again.findViewById(R.id.btn_sina).performClick();
		assertTrue(Program.waitFor(() -> again.isFinishing()));
		assertEquals(app.getString(R.string.share_sina_repeat), ShadowToast.getTextOfLatestToast());
		ReleaseAct missing = Robolectric.buildActivity(ReleaseAct.class,
				new Intent(gallery).putExtra("content", "另一张").putExtra("imgpath", picture.getPath() + ".gone")).setup().get();
		missing.findViewById(R.id.btn_qq).performClick();
		assertTrue(Program.waitFor(() -> app.getString(R.string.share_qq_fail).equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(missing.isFinishing());
	}

	@Test
	public void moreRowsBindBothServices() throws Exception {
		pic("b.png");
		file("page_16_1.json", "{'showName':'更多','bgType':1,'bgColor':'F0F0F0'}");
		file("pageitem_16_1.json", "[{'funType':'1','rowHeight':'50','rowBgPic':'b.png','leftPic':'b.png','text1Content':'新浪微博',"
				+ "'rightBtnPic1':'b.png','rightBtnPic2':'b.png'},{'funType':'2','rowHeight':'50','rowBgPic':'b.png',"
				+ "'leftPic':'b.png','text1Content':'腾讯微博','rightBtnPic1':'b.png','rightBtnPic2':'b.png'}]");
		SimplePageMore more = (SimplePageMore) Program.open(16, "1");
		android.view.ViewGroup rows = more.findViewById(R.id.linLayMds_mdsmore_pnlMain);
		View sina = rows.getChildAt(0);
		View qq = rows.getChildAt(1);
		sina.findViewById(R.id.btnMds_mdsmore_rowBtn2).performClick();
		// The sign-in dialog may appear only after the click's work completes.
		assertTrue(Program.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WeiboDialog));
		signInPage();
		// Once bound, a row shows rowBtn1 and hides rowBtn2.
		assertEquals(View.VISIBLE, sina.findViewById(R.id.btnMds_mdsmore_rowBtn1).getVisibility());
		assertEquals(View.GONE, sina.findViewById(R.id.btnMds_mdsmore_rowBtn2).getVisibility());
		qq.findViewById(R.id.btnMds_mdsmore_rowBtn2).performClick();
		// QQ binds without a sign-in page here and leaves an access token on the shared OAuthV2.
		assertTrue(Program.waitFor(() -> qq.findViewById(R.id.btnMds_mdsmore_rowBtn1).getVisibility() == View.VISIBLE));
		assertTrue(QQShareAct.oauthV2.getAccessToken() != null);

		// rowBtn1 unbinds and brings rowBtn2 back.
		sina.findViewById(R.id.btnMds_mdsmore_rowBtn1).performClick();
		assertEquals(View.VISIBLE, sina.findViewById(R.id.btnMds_mdsmore_rowBtn2).getVisibility());
	}

	@Test
	public void shareWithoutItsFileOpensAnEmptyShareScreen() throws Exception {
		tapFunction(6004);
		FunctionsShare share = Robolectric.buildActivity(FunctionsShare.class, nextStarted()).setup().get();
		share.findViewById(R.id.btn_sina).performClick();
		Intent sina = nextStarted();
		assertEquals(SinaShareAct.class.getName(), sina.getComponent().getClassName());
		// With no fun_6004 file there is no picture, so no imgpath is passed on.
		assertNull(sina.getStringExtra("imgpath"));
	}
}
