package com.sollavan.mcd33125;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.sollavan.mcd.db.DownloadDao;
import com.sollavan.mcd.db.PlayListDao;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.activity.base.TempVoActivity;
import com.sollavan.mcd33125.activity.dyn.DynMp3;
import com.sollavan.mcd33125.activity.navigation.NavigationHistory;
import com.sollavan.mcd33125.activity.navigation.NavigationTab2;
import com.sollavan.mcd33125.activity.service.DownLoadService;
import com.sollavan.mcd33125.activity.service.LBSService;
import com.sollavan.mcd33125.activity.service.Mp3PlayService;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.base.InitClient;
import com.sollavan.mcd33125.network.FileUpdater;
import com.sollavan.mcd33125.network.NetUtil;

import unnamed.DownLoadServiceConnection;
import unnamed.MainCancelListener;
import unnamed.MainDismissListener;
import unnamed.MainFinishListener;
import unnamed.Mp3ServiceConnection;

/**
 * 主界面: 顶部导航条、页面组、底部导航条。首次启动先初始化资源文件，然后打开首页。
 */
public class Main extends ActivityGroup {

	private static final int INIT_REQUEST = 1;
	private static final int MENU_UPDATE = 1;

	public PageGroup pageGroup;
	public DownLoadService.MyBinder binder;
	public Mp3PlayService.Mp3Binder mp3Binder;

	public static PlayListDao playListDao;
	public static DownloadDao downLoadDao;
	public static DownLoadService downService;
	public static Mp3PlayService mp3PlayService;
	public static HMagazineDownload downShowAct;
	public static DynMp3 mp3PlayAct;

	private LinearLayout topLayout;
	private LinearLayout centerLayout;
	private LinearLayout bottomLayout;
	private String topBarId;
	private String bottomBarId;
	private DownLoadServiceConnection downLoadConnection;
	private Mp3ServiceConnection mp3Connection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HQCHApplication.mainActivity = this;
		String flag = getIntent().getStringExtra("flag");
		// A "flag" extra replaces the client flag read from resources for the rest of the process.
		if (flag != null) {
			HQCHApplication.CLIENT_FLAG = flag;
		}
		setContentView(R.layout.main_frame);
		topLayout = (LinearLayout) findViewById(R.id.main_top);
		centerLayout = (LinearLayout) findViewById(R.id.main_center);
		bottomLayout = (LinearLayout) findViewById(R.id.main_bottom);

		playListDao = new PlayListDao(this);
		downLoadDao = new DownloadDao(this);
		downLoadConnection = new DownLoadServiceConnection(this);
		mp3Connection = new Mp3ServiceConnection(this);
		// Both bindings are released in onDestroy, so binding and unbinding must stay paired.
		bindService(new Intent(this, DownLoadService.class), downLoadConnection, BIND_AUTO_CREATE);
		bindService(new Intent(this, Mp3PlayService.class), mp3Connection, BIND_AUTO_CREATE);
		if (HQCHApplication.isLBSopen) {
			startService(new Intent(this, LBSService.class));
		}

		// Without a network the dialog is shown, but startup still continues below.
		if (!NetUtil.isConnect(this)) {
			IphoneDialog dialog = new IphoneDialog.Builder(this).setTitle(R.string.dialog_prompted)
					.setMessage(R.string.net_unavailable).setPositiveButton(R.string.confirm, new MainFinishListener(this))
					.setNegativeButton(R.string.cancel, new MainDismissListener(this)).create();
			dialog.setOnCancelListener(new MainCancelListener(this));
			dialog.show();
		}

		// Init flag "1" means the resource files are already in place; otherwise InitClient runs
		// first and the home page opens from its result.
		if ("1".equals(HQCHApplication.mHelper.getInitFlag())) {
			showHome();
		} else {
			startActivityForResult(new Intent(this, InitClient.class), INIT_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 初始化结束(无论成功与否)后打开首页，失败的文件下次启动再复制
		if (requestCode == INIT_REQUEST && pageGroup == null) {
			// Guarded by pageGroup so that a repeated result does not embed a second page group.
			showHome();
		}
	}

	/**
	 * 嵌入页面组并打开首页，然后注册终端、检查资源文件更新
	 */
	private void showHome() {
		LocalActivityManager manager = getLocalActivityManager();
		// The page group runs as a child activity under the id "pageGroup", and its window fills
		// the center container.
		View view = manager.startActivity("pageGroup", new Intent(this, PageGroup.class)).getDecorView();
		centerLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		pageGroup = (PageGroup) manager.getActivity("pageGroup");
		pageGroup.goNextPage(getResources().getInteger(R.integer.home_template_id), getString(R.string.home_page_id), false);

		// Registration is sent on every start until the log flag becomes "1".
		if (!"1".equals(HQCHApplication.mHelper.getLogFlag())) {
			HQCHApplication.getInstance().saveLog.regApp();
		}
		new FileUpdater(this, false).execute();
		// Handles notification extras in the launch intent now that pageGroup exists; before that
		// onNewIntent ignores them.
		onNewIntent(getIntent());
	}

	/** 位置推送的通知打开它的页面 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getStringExtra("amsTid") != null && pageGroup != null) {
			// amsTid must be an integer string, otherwise parseInt throws.
			pageGroup.goNextPage(Integer.parseInt(intent.getStringExtra("amsTid")), intent.getStringExtra("amsPid"), true,
					intent.getStringExtra("contentId"));
		}
	}

	public void createTop(String tFlag, int tTemplateid, String tPageid, String showName, int templateid,
			String pageid) {
		// Bar ids join class name, template id and page id, e.g. NavigationHistory3_12; the same
		// id with flag "1" reuses the running bar and only updates its title.
		String id = NavigationHistory.class.getSimpleName() + tTemplateid + "_" + tPageid;
		if (id.equals(topBarId) && "1".equals(tFlag)) {
			((NavigationHistory) getLocalActivityManager().getActivity(id)).setNavHistoryBar(showName);
			topLayout.setVisibility(View.VISIBLE);
		} else {
			topBarId = createBar(topLayout, topBarId, id, NavigationHistory.class, tFlag, tTemplateid, tPageid, showName);
		}
	}

	public void createBottom(String bFlag, int bTemplateid, String bPageid, String showName, int templateid,
			String pageid) {
		String id = NavigationTab2.class.getSimpleName() + bTemplateid + "_" + bPageid;
		// A reused bottom bar is only made visible; its title is left unchanged.
		if (!id.equals(bottomBarId) || !"1".equals(bFlag)) {
			bottomBarId = createBar(bottomLayout, bottomBarId, id, NavigationTab2.class, bFlag, bTemplateid, bPageid,
					showName);
		} else {
			bottomLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 导航条: 标志为"1"时在容器中启动导航条页面(page_tid_pid.json)，否则隐藏容器
	 */
	private String createBar(LinearLayout layout, String oldId, String id, Class<? extends Activity> cls, String flag,
			int tid, String pid, String showName) {
		// Any flag other than "1" hides the container but keeps the old id and its activity, so a
		// later call with the same id only shows it again.
		if (!"1".equals(flag)) {
			layout.setVisibility(View.GONE);
			return oldId;
		}
		LocalActivityManager manager = getLocalActivityManager();
		layout.removeAllViews();
		// The old bar's activity is destroyed before the new one starts, so each container keeps a
		// single bar alive.
		if (oldId != null) {
			manager.destroyActivity(oldId, true);
		}
		Intent intent = new Intent(this, cls);
		// For tid 3 and pid "12" these are page_3_12.json and pageitem_3_12.json.
		intent.putExtra(TempVoActivity.CONTAINER_XML, "page_" + tid + "_" + pid + ".json");
		intent.putExtra(TempVoActivity.ITEM_XML1, "pageitem_" + tid + "_" + pid + ".json");
		intent.putExtra("fPageName", showName);
		layout.addView(manager.startActivity(id, intent).getDecorView(), new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setVisibility(View.VISIBLE);
		return id;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键交给页面组: 有历史则后退，否则提示退出
		if (keyCode == KeyEvent.KEYCODE_BACK && pageGroup != null) {
			return pageGroup.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_UPDATE, 0, R.string.file_update_menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if (item.getItemId() == MENU_UPDATE) {
			new FileUpdater(this, true).execute();
			return true;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	protected void onDestroy() {
		// Releases the two bindings made in onCreate.
		unbindService(downLoadConnection);
		unbindService(mp3Connection);
		super.onDestroy();
	}
}
