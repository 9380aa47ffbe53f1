/*
 * Hosts the app's content pages inside one screen. goNextPage maps a numeric template id to a page
 * activity class, starts that class through the group's LocalActivityManager and puts its window
 * view into a single LinearLayout, replacing the previous view. Before switching, it can push the
 * page on screen onto activityHistoryList together with currentPid, currentTid and
 * currentContentId. pageBack and the back key pop that list to show the previous page again.
 * goNextFunction handles a separate range of function ids that launch actions rather than embedded
 * pages. onCreate must run first, since it builds the layout, manager and history list that the
 * other methods use.
 */
package com.sollavan.mcd33125;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sollavan.mcd.vo.client.ActivityHistoryItemVo;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.dyn.DynArticleIntro;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;
import com.sollavan.mcd33125.activity.dyn.DynBookShelf;
import com.sollavan.mcd33125.activity.dyn.DynComment;
import com.sollavan.mcd33125.activity.dyn.DynGallery;
import com.sollavan.mcd33125.activity.dyn.DynGroupCatalog;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;
import com.sollavan.mcd33125.activity.dyn.DynMagazineContent;
import com.sollavan.mcd33125.activity.dyn.DynMagazineIntro;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;
import com.sollavan.mcd33125.activity.dyn.DynMessageShow;
import com.sollavan.mcd33125.activity.dyn.DynMessageSubmit;
import com.sollavan.mcd33125.activity.dyn.DynMessageSubmitTwo;
import com.sollavan.mcd33125.activity.dyn.DynMp3;
import com.sollavan.mcd33125.activity.dyn.DynMp4;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;
import com.sollavan.mcd33125.activity.dyn.DynPicText;
import com.sollavan.mcd33125.activity.dyn.DynPicText2;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageCustomList;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageView360;
import com.sollavan.mcd33125.activity.simplepage.SimplePageAnimation;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGrid;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGroupList;
import com.sollavan.mcd33125.activity.simplepage.SimplePageList;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMap;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.activity.simplepage.SimplePageNew;
import com.sollavan.mcd33125.activity.simplepage.SimplePageOption;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText2;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText3;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText4;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicTextGallery2;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicTextGroupList;
import com.sollavan.mcd33125.activity.simplepage.SimplePageRichText;
import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageView720;
import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;
import com.sollavan.mcd33125.activity.weibo.FunctionsShare;
import com.sollavan.mcd33125.base.OnActivityGroupResultListener;
import com.sollavan.mcd33125.function.FunctionAppstore;
import com.sollavan.mcd33125.function.FunctionsMap;
import com.sollavan.mcd33125.function.FunctionsSms;
import com.sollavan.mcd33125.function.FunctionsTel;

import java.util.ArrayList;

import unnamed.PageGroupCancelListener;
import unnamed.PageGroupExitListener;

/**
 * As an ActivityGroup it owns a LocalActivityManager, so each page is a child activity kept under
 * a string id and shown by embedding its window's decor view rather than as a separate screen.
 */
public class PageGroup extends ActivityGroup{
	
	/**
	 * Child activity manager from getLocalActivityManager; its current id is the key of the page
	 * on screen and is compared against new ids in goNextPage.
	 */
	private LocalActivityManager pageActivityManager;
	/**
	 * Container found as R.id.splash in the main layout; it holds only the current page's view,
	 * because startPageActivity empties it before each add.
	 */
	private LinearLayout pageGroupLayout;
	/**
	 * Fill-parent in both directions, so the embedded page covers the whole container.
	 */
	private LinearLayout.LayoutParams includeViewLayoutParams;
	/**
	 * Taken in onCreate from a static field of the application, not from this group; menu
	 * selections and functions 6000 and 6001 go to it.
	 */
	public Main mainActivity;
	public HQCHApplication appState;

	/**
	 * Back stack: the last element is the most recent page that was left with flag true, and an
	 * empty list means the back key asks to quit.
	 */
	private ArrayList<ActivityHistoryItemVo> activityHistoryList;
	
	/**
	 * These fields identify the page on screen. goNextPage sets them after starting a page,
	 * pageBack restores them from the popped entry, and saveActivityHistory copies them into each
	 * entry.
	 */
	public String currentPid;
	public String currentTid;
	public String currentShowName;
	public String currentContentId;

	/**
	 * Must run before any navigation call, because it builds the container, manager, layout
	 * parameters and history list that goNextPage, pageBack and onKeyDown read.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		pageGroupLayout = (LinearLayout)findViewById(R.id.splash);
		mainActivity = HQCHApplication.mainActivity;
		appState = (HQCHApplication) getApplication();
		pageActivityManager = getLocalActivityManager();
		activityHistoryList = new ArrayList<ActivityHistoryItemVo>();
		includeViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	}
	
	/**
	 * Shorthand with contentId "0" and an empty jsonParam, so the view id ends in "_0".
	 */
	public void goNextPage(int templateId,String pid,boolean flag){
		goNextPage(templateId, pid, flag, "0");
	}
	
	/**
	 * Shorthand that passes an empty jsonParam.
	 */
	public void goNextPage(int templateId,String pid,boolean flag, String contentId){
		goNextPage(templateId, pid, flag, contentId,"");
	}
	/**
	 * 开启下一页
	 * 
	 * @param templateId
	 * @param pid
	 * @param flag
	 * 		是否需要累加到history中去
	 * @param contentId
	 */
	public void goNextPage(int templateId,String pid,boolean flag,String contentId, String jsonParam){
		
		
		// 校验参数是否正确
		if (templateId == 0) {
			// Id 0 is treated as no page: nothing starts and no state changes.
			return;
		} 
		
		// 构建xml文件和activity
		Intent intent = null;
		// The file names are built from the template id and the page id, for example templateId 3 and
		// pid "12" give "page_3_12.json", "pageitem_3_12.json" and "pageitem2_3_12.json".
		String xml = "page_"+templateId+"_"+pid+".json";
		String xml2 = "pageitem_"+templateId+"_"+pid+".json";
		String xml4 = "pageitem2_"+templateId+"_"+pid+".json";
		// This id is the key under which the local activity manager keeps the page, so two calls
		// with the same template id, pid and contentId reuse one entry.
		String pageActivityViewId = templateId+"_"+pid+"_"+contentId;
		
		// Each case only picks the page class and, for templates that read item lists, attaches
		// the item file names as ItemXml1 and sometimes ItemXml2; an id with no case falls to the
		// default branch.
		switch (templateId) {
		case 1:
			intent = new Intent(this, SimplePagePic.class);
			break;
		case 2:
			intent = new Intent(this, SimplePageVideo.class);
			break;
		case 3:
			intent = new Intent(this, SimplePageList.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 4:
			intent = new Intent(this, SimplePagePicText.class);
			break;
		case 5:
			intent = new Intent(this, SimplePagePicText2.class);
			break;
		case 6:
			intent = new Intent(this, SimplePagePicText3.class);
			break;
		case 7:
			intent = new Intent(this, SimplePagePicGallery.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 8:
			intent = new Intent(this, SimplePagePicGallery2.class);  // 与7的模版一样，但是对应SimplePagePicGallery2的布局
			intent.putExtra("ItemXml1",xml2);
			break;
		case 9:
			intent = new Intent(this, SimplePageWeb.class);   // 嵌入式浏览器模版
			break;
		case 10:
			intent = new Intent(this, SimplePageGrid.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 11:
			intent = new Intent(this, SimplePageGalleryList.class);
			intent.putExtra("ItemXml1",xml2);
			intent.putExtra("ItemXml2",xml4);
			break;
		case 12:
			intent = new Intent(this, SimplePageGroupList.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 13:
			intent = new Intent(this, SimplePageRichText.class);
			break;
		case 14:
			intent = new Intent(this, SimplePagePicTextGroupList.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 15:
			intent = new Intent(this, HCollection.class);  // 收藏（本地处理节目）
			break;
		case 16:
			intent = new Intent(this, SimplePageMore.class);// 更多（本地处理节目）
			intent.putExtra("ItemXml1",xml2);
			break;
		case 17:
			intent = new Intent(this, SimplePageNew.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 18:
			intent = new Intent(this, SimplePagePicTextGallery2.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		case 19:
			intent = new Intent(this, SimplePagePicText4.class);
			break;
			
		case 1007:
			intent = new Intent(this, HMagazineDownload.class);
			break;
		case 1008:
			intent = new Intent(this, HPlayList.class);
			break;
			
		case 1005:
			intent = new Intent(this, SimplePageOption.class);
			intent.putExtra("ItemXml1", xml2);
			intent.putExtra("ItemXml2", xml4);
			break;
		case 1001:
			intent = new Intent(this, SimplePageAnimation.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		case 1002:
			intent = new Intent(this, SimplePageView360.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		case 1003:
			intent = new Intent(this, SimplePageView720.class);
			break;
		case 1004:
			intent = new Intent(this, SimplePageCustomList.class);
			intent.putExtra("ItemXml1", xml2);
			intent.putExtra("ItemXml2", xml4);
			break;
		case 1006:
			// If SimplePageMap's class cannot be loaded, the error is caught here, a message is
			// shown and the method returns before any page or history change.
			try {
				intent = new Intent(this, SimplePageMap.class);
				intent.putExtra("ItemXml1", xml2);
				intent.putExtra("ItemXml2", xml4);
			} catch (NoClassDefFoundError e) {
				Toast.makeText(this, "google地图包缺失", Toast.LENGTH_LONG).show();
				return;
			}
			break;
			
		//动态模块
		case 2000:
			intent = new Intent(this, DynSearchList.class);
			break;
			
		case 2001:
			intent = new Intent(this, DynGallery.class);
			break;
		case 2002:
			intent = new Intent(this, DynNineGrid.class);
			break;
		case 2003:
			intent = new Intent(this, DynMessageSubmit.class);
			intent.putExtra("ItemXml1",xml2);
			break;
		case 2004:
			intent= new Intent(this ,DynPicText.class);
			break;	
		case 2005:
			intent = new Intent(this, DynMp4.class);
			intent.putExtra("ItemXml1", xml2);
			break;	
		case 2006:
			intent= new Intent(this ,DynArticleRecommend.class);
			break;
		case 2007:
			intent= new Intent(this ,DynArticleIntro.class);
			break;
		case 2008:
			intent= new Intent(this ,DynMp3.class);
			intent.putExtra("ItemXml1", xml2);
			break;	
		case 2009:
			intent= new Intent(this ,DynBookShelf.class);
			break;	
		case 2010:
			intent= new Intent(this ,DynMagazineIntro.class);
			break;	
		case 2011:
			intent= new Intent(this ,DynGroupCatalog.class);
			break;
		case 2012:
			intent= new Intent(this ,DynMagazineContent.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		case 2013:
			intent= new Intent(this ,DynMagazineCollection.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		case 2014:
			intent= new Intent(this ,DynComment.class);
			break;	
		case 2015:
			intent = new Intent(this, DynMagazineSearchList.class);
			intent.putExtra("ItemXml1", xml2);
			break;
		
		case 2016:
			intent = new Intent(this, DynMessageSubmitTwo.class);
			break;
		case 2017:
			intent= new Intent(this ,DynMessageShow.class);
			break;	
		case 2018:
			intent = new Intent(this, DynPicText2.class);
			break;
			
		
		default:
			// Unknown ids show the id in a message and return, leaving the current page, history
			// and fields as they were.
			Toast.makeText(this, "没有匹配的模板,模板id:"+templateId, Toast.LENGTH_LONG).show();
			return;
		}
		// These three extras go on every page intent, whatever the template.
		intent.putExtra(BasePageActivity.CONTENT_ID, contentId);
		intent.putExtra(BasePageActivity.JSON_PARAM, jsonParam);
		intent.putExtra("containerXml", xml);
		
		// A null current id means no page has been started yet, so the first page never enters the
		// history even when flag is true.
		if(pageActivityManager.getCurrentId()!=null){
			// The id is tid, pid and contentId, so asking again for the page already on screen does
			// nothing and keeps both the history and the current page fields unchanged.
			if(pageActivityManager.getCurrentId().equals(pageActivityViewId)){
				return;
			}
			// Saving must come before startPageActivity and before the field updates below,
			// because saveActivityHistory reads the manager's current activity and the current
			// fields, which still describe the page being left. With flag false the page being
			// left is not recorded, so back skips over it.
			if(flag == true){
				saveActivityHistory(pageActivityViewId,intent);
			}
		}
		
		// 开启该节目
		startPageActivity(pageActivityViewId,intent);
		
		// 变更当前节目id
		currentPid = pid;
		currentTid = ""+templateId;
		currentContentId = contentId;
	}
	
	/**
	 * 开启下一页Activity
	 * 
	 * @param id
	 * @param intent
	 */
	protected void startPageActivity(String id, Intent intent){
		
		// Clearing first keeps only one page view in the container at a time.
		pageGroupLayout.removeAllViews();
		
		View view;
		
		// The manager keys pages by the id built in goNextPage. Any exception is printed and shown
		// as a message, and the method returns with the container left empty.
		try {
			System.out.println("11111111111111");
			Window window = pageActivityManager.startActivity(id, intent);
			System.out.println("155555555555555555");
			view = window.getDecorView();
			System.out.println("66666666666666666");
		} catch (Exception e) {
			System.out.println("2222222222222");
			e.printStackTrace();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		System.out.println("3333333333333");
		
		// At this point the manager's current activity is the page just started. Its focused view,
		// if any, is read before the view is attached and resumed, and cleared afterwards.
		View tempFocus = getLocalActivityManager().getCurrentActivity().getCurrentFocus();
		pageGroupLayout.addView(view, includeViewLayoutParams);
		pageActivityManager.dispatchResume();
		System.out.println("4444444444444");
		if(tempFocus!=null){
			tempFocus.clearFocus();
		}
	}
	
	/**
	 * 返回上一页
	 */
	public void pageBack(){
		
		// With an empty history there is nothing to return to and the call does nothing; onKeyDown
		// checks this first and asks to quit instead.
		if(activityHistoryList.size()>0){
			
			// 先销毁当前Activity,然后在重新显示上一个Activity.
			HQCHApplication.destroyAct(pageActivityManager.getCurrentId(), pageActivityManager);
			
			// Example: with three saved entries the index is 2, the newest. That entry is
			// restarted under its saved id and intent, then removed, and the fields are restored
			// from it.
			int previousSize = activityHistoryList.size()-1;
			ActivityHistoryItemVo previous = activityHistoryList.get(previousSize);
			startPageActivity(previous.getId(),previous.getIntent());
			activityHistoryList.remove(previousSize);
			currentPid = previous.getPid();
			currentTid = previous.getTid();
			currentContentId = previous.getContentId();
		}
	}
	
	/**
	 * 将前一个activity保存到历史记录中
	 */
	protected void saveActivityHistory(String id, Intent intent){
		// Records the page being left: the id and intent come from the manager's current page, and
		// pid, tid and contentId from the current fields, so this must run before those change.
		ActivityHistoryItemVo activityHistoryItemVo = new ActivityHistoryItemVo();
		activityHistoryItemVo.setId(pageActivityManager.getCurrentId());
		activityHistoryItemVo.setIntent(pageActivityManager.getCurrentActivity().getIntent());
		activityHistoryItemVo.setPid(currentPid);
		activityHistoryItemVo.setTid(currentTid);
		activityHistoryItemVo.setContentId(currentContentId);
		activityHistoryList.add(activityHistoryItemVo);
	}
	
	/**
	 * Passes the current page id and the manager to the application; the history list is not
	 * touched.
	 */
	public void destroy() {
		HQCHApplication.destroyAct(pageActivityManager.getCurrentId(), pageActivityManager);
	}
	
	/**
	 * 跳转到功能
	 * 
	 * @param fid
	 * @param pid
	 */
	public void goNextFunction(int fid,String pid){
		
		// 校验参数是否正确
		if (fid == 0) {
			// Fid 0 does nothing.
			return;
		} 
		
		// 构建xml文件
		String fileName = "fun_"+String.valueOf(fid)+"_"+pid+".json";
		
		// 根据fid创建FunctionsBase对象，并执行启动功能操作。
		switch (fid) {
		// The file name follows the page pattern with a "fun_" prefix; for example, fid 6001 and
		// pid "12" give "fun_6001_12.json". Unlike goNextPage, no page is embedded and the history
		// and current fields stay unchanged; 6004 starts a regular activity outside the group.
		case 6000:
			new FunctionsSms(mainActivity,fileName).startFunctions();
			break;
		case 6001:
			new FunctionsTel(mainActivity,fileName).startFunctions();
			break;
		case 6002:
			new FunctionAppstore(fileName).startFunctions();
			break;
		case 6003:
			new FunctionsMap(fileName).startFunctions();
			break;
		case 6004:
			Intent intent = new Intent(this, FunctionsShare.class); 
			intent.putExtra("xml", fileName);
			startActivity(intent); 
			break;
		default:
			// Unknown fids show a message with the id and return.
			Toast.makeText(this, "没有匹配的模板,模板id:"+fid, Toast.LENGTH_LONG).show();
			return;
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is always consumed. With no history it opens a quit confirmation whose
		// buttons go to the exit and cancel listeners; otherwise it returns to the previous page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 退出前提示
			if(activityHistoryList.size() == 0){
				new IphoneDialog.Builder(this)
						.setTitle(R.string.dialog_prompted)
						.setMessage(R.string.quit_application)
						.setPositiveButton(R.string.confirm, new PageGroupExitListener(this))
						.setNegativeButton(R.string.cancel, new PageGroupCancelListener(this))
						.create().show();
			}else {
				// 显示上一页
				pageBack();
			}
			return true;
		}
		// Other keys (volume, menu) go on to the default handling.
		return super.onKeyDown(keyCode, event);
	}
	

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Menu choices are forwarded to the main activity, and its result is returned.
		return mainActivity.onMenuItemSelected(featureId, item);
	}
	
	/**
	 * True while pageBack would change the page; this is the same test onKeyDown uses.
	 */
	public boolean canBack() {
		return activityHistoryList.size() > 0;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards results to the page on screen only if it implements
		// OnActivityGroupResultListener; the base handling runs either way.
		Activity activity = getLocalActivityManager().getCurrentActivity();
		if (activity instanceof OnActivityGroupResultListener) {
			((OnActivityGroupResultListener)activity).onActivityGroupResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
