/*
 * Handles clicks on the navigation bar's two buttons, choosing the left or right branch by view
 * id. The action code for each branch comes from the activity's navigationVo2. Left code 0 steps
 * back in the main activity's page group, or closes both activities when no step back is possible.
 * Code 1 on either side opens a template and page, and code 2 saves the currently shown page to
 * the collection and toasts the result. The right button has no code 0, and any unmatched code
 * does nothing.
 */
package com.sollavan.mcd33125.activity.navigation;

import android.view.View;
import android.widget.Toast;

import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

/**
 * 单击事件的侦听器
 */

class NavigationHistoryClickListener implements View.OnClickListener  {
	/**
	 * Gives access to the activity's navigationVo2 and to its navigation methods.
	 */
	private NavigationHistory activity;
	
	NavigationHistoryClickListener(NavigationHistory activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.Button02){
			// The flag is stored as a string and parsed here, so only values that parse to 0, 1 or
			// 2 do anything.
			switch (FunctionPublic.str2int(activity.navigationVo2.getnLeftFlag())) {
            case 0:
            	//能后退则后退一页；否则关闭页面
            	if(HQCHApplication.mainActivity.pageGroup.canBack()){
            		try {
						HQCHApplication.mainActivity.pageGroup.pageBack();
					} catch (Exception e) {
						// If stepping back throws, the code falls back to closing both activities,
						// just as when nothing is left to go back to.
						e.printStackTrace();
						activity.finish();
						HQCHApplication.mainActivity.finish();
					}
            	}
            	else{
            		activity.finish();
            		HQCHApplication.mainActivity.finish();
            	}
            	break;
            case 1:
            	// The range is 6000 inclusive to 7000 exclusive.
            	int leftTemplateid = FunctionPublic.str2int(activity.navigationVo2.getnLeftTemplateid());
            	// For example, template 6500 goes to goNextFunction, while 7000 or 5999 goes to
            	// openNextPage.
            	boolean isNativeApp =  leftTemplateid<7000&& leftTemplateid>=6000;
            	if(isNativeApp)
            	{
            		//Native功能直接跳转activity
            		activity.goNextFunction(FunctionPublic.str2int(activity.navigationVo2.getnLeftTemplateid()), activity.navigationVo2.getnLeftPageid());
            	}
            	else
            	{
            		activity.openNextPage(FunctionPublic.str2int(activity.navigationVo2.getnLeftTemplateid()), activity.navigationVo2.getnLeftPageid(),true);
            	}
                break;
            case 2:
            	// Builds the record from the page group's current page fields, with the type
            	// always "0"; saveInfos returns the message that the toast shows.
            	CollectionDao collectionDao = new CollectionDao(activity);
                HCollectionPageItemVo collectionVo = new HCollectionPageItemVo();
                collectionVo.setTitle(HQCHApplication.mainActivity.pageGroup.currentShowName);
                collectionVo.setType("0");
                collectionVo.setContentId(HQCHApplication.mainActivity.pageGroup.currentContentId);
                collectionVo.setTid(HQCHApplication.mainActivity.pageGroup.currentTid);
                collectionVo.setPid(HQCHApplication.mainActivity.pageGroup.currentPid);
                String msg = collectionDao.saveInfos(collectionVo);
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
			}
		}
		else if (v.getId() == R.id.Button03){
			switch (FunctionPublic.str2int(activity.navigationVo2.getnFlag())) {
            case 1:
            	// The right template id is already an int, so no parsing is needed; the range test
            	// matches the one for the left button.
            	boolean isNativeApp =  activity.navigationVo2.getnTemplateid()<7000&& activity.navigationVo2.getnTemplateid()>=6000;
            	if(isNativeApp)
            	{
            		//Native功能直接跳转activity
            		activity.goNextFunction(activity.navigationVo2.getnTemplateid(), activity.navigationVo2.getnPageid());
            	}
            	else
            	{
            		activity.openNextPage(activity.navigationVo2.getnTemplateid(), activity.navigationVo2.getnPageid(),true);
            	}
                break;
            case 2:
            	// Identical to the left button's case 2.
            	CollectionDao collectionDao = new CollectionDao(activity);
                HCollectionPageItemVo collectionVo = new HCollectionPageItemVo();
                collectionVo.setTitle(HQCHApplication.mainActivity.pageGroup.currentShowName);
                collectionVo.setType("0");
                collectionVo.setContentId(HQCHApplication.mainActivity.pageGroup.currentContentId);
                collectionVo.setTid(HQCHApplication.mainActivity.pageGroup.currentTid);
                collectionVo.setPid(HQCHApplication.mainActivity.pageGroup.currentPid);
                String msg = collectionDao.saveInfos(collectionVo);
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
			}
		}
	}

	
}
