/*
 * Builds a second list style: onTempVoCreate loads the simple_list_view2 layout, takes the page vo
 * and item vo list from the TempVoResult, and sets the list background from the page vo. It then
 * binds a SimplePageList2Adapter. Besides going to the next page, this page can also go to a
 * function page through navigateToFunction. getParsedVoClass supplies the
 * SimplePageList2ParsedProvider paired with this page.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.widget.ListView;

import com.sollavan.mcd.vo.simplepage.SimplePageList2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageList2Vo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageList2Adapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageList2ParsedProvider;
import unnamed.SimplePageList2ItemClickListener;

/**
 * Second list style; clicks go to SimplePageList2ItemClickListener, not the one used by
 * SimplePageList.
 */
public class SimplePageList2 extends BasePageActivity {
	/** 页面参数对象 */
	private SimplePageList2Vo pageItem;
	
	/** 子页面参数vo */
	public ArrayList<SimplePageList2ItemVo> pageItemList;
	
	/** 页面子项adapter */
	public SimplePageList2Adapter adapter;
	/**
	 * 跳转全局功能页面
	 * 
	 * @param activity
	 * @param templateId
	 *            功能模板ID
	 * @param functionXml
	 *            功能Xml文件名
	 */
	public static void navigateToFunction(SimplePageList2 activity,
			int templateId, String pid) {
		// Unlike navigateToPage, this uses goNextFunction, which takes no third argument.
		activity.goNextFunction(templateId, pid);
	}
	
	public static void navigateToPage(SimplePageList2 activity, int templateId,
			String pid, boolean bFinishCaller) {
		
		// Delegates to the given activity's goNextPage with the template ID and pid, passing true
		// as the last argument.
		activity.goNextPage(templateId, pid, true);
	}
	/**
	 * 页面创建时初始化中间vo
	 * 
	 */
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		//加载页面布局 
		setContentView(R.layout.simple_list_view2); 
		ListView listView = (ListView)findViewById(R.id.simple_list2_listview);
		
		//获得父容器参数 
		pageItem = (SimplePageList2Vo) result.getPageVo();
		//获得子项参数
		pageItemList = (ArrayList<SimplePageList2ItemVo>) result.getPageItemVoList();
		//根据页面背景类型设置页面背景
		FunctionPublic.setBackground(listView, pageItem.getBgType()+"",pageItem.getBgPic(),pageItem.getBgColor());
		// The adapter is built from the page vo and the item list in the same order the list rows
		// are shown.
		adapter = new SimplePageList2Adapter(this, pageItem,pageItemList);
		
		// A transparent cache colour hint keeps the page background visible during scrolling.
		listView.setCacheColorHint(0);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SimplePageList2ItemClickListener(this));
	}
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageList2ParsedProvider(this);
	}
}
