/*
 * Builds a plain list page: onTempVoCreate loads the list layout, takes the page vo and item vo
 * list from the TempVoResult, and sets the background from the page vo. It binds a
 * SimplePageListAdapter, applies the divider settings, and routes item clicks to a
 * SimplePageListItemClickListener that gets this activity. getParsedVoClass supplies the provider
 * paired with this page.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.widget.ListView;

import com.sollavan.mcd.vo.simplepage.SimplePageListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageListAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageListItemClickListener;
import unnamed.SimplePageListProvider;

public class SimplePageList extends BasePageActivity {
	/** 页面参数对象 */
	private SimplePageListVo pageItem;
	
	/** 子页面参数vo */
	public ArrayList<SimplePageListItemVo> pageItemList;
	
	/** 页面子项adapter */
	public SimplePageListAdapter adapter;
	public static void navigateToPage(SimplePageList activity, int templateId,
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
		setContentView(R.layout.simple_list_view); 
		ListView listView = (ListView)findViewById(R.id.simple_list_listview);

		//获得父容器参数 
		pageItem = (SimplePageListVo) result.getPageVo();
		//获得子项参数
		pageItemList = (ArrayList<SimplePageListItemVo>) result.getPageItemVoList();
		//根据页面背景类型设置页面背景
		FunctionPublic.setBackground(listView, pageItem.getBgType()+"",pageItem.getBgPic(),pageItem.getBgColor());
	
		adapter = new SimplePageListAdapter(this, pageItem,pageItemList);
		
		// A cache colour hint of 0 is transparent, so the background stays visible while the list
		// scrolls.
		listView.setCacheColorHint(0);
		listView.setAdapter(adapter);
		// The divider type, picture, colour and height all come from the page vo; this is the only
		// list page here that styles its divider.
		FunctionPublic.setDevider(listView, pageItem.getDividerType(), pageItem.getDividerPic(), pageItem.getDividerColor(), pageItem.getDividerHeight());
		// The listener gets this activity, whose public pageItemList and adapter fields are set
		// just above.
		listView.setOnItemClickListener(new SimplePageListItemClickListener(this));
	}
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageListProvider(this);
	}
}
