/*
 * Shows a page of custom rows in a ListView, styled from a SimplePageCustomListVo. onTempVoCreate
 * takes the page object and two lists from the template result (index 0 rows, index 1 row items)
 * and applies the background and divider. initWidget then hands both lists to
 * SimplePageCustomListAdapter. Taps go to CustomListItemClickListener, and the two static helpers
 * pass navigation on to the base activity.
 */
package com.sollavan.mcd33125.activity.simpleheight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageCustomListAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.CustomListItemClickListener;
import unnamed.SimplePageCustomListProvider;

public class SimplePageCustomList extends BasePageActivity {
	private Context context = this;
	private ListView mList;
	public ArrayList<SimplePageCustomListRowVo> rowVoList;
	private ArrayList<SimplePageCustomListRowItemVo> rowItemList;
	private SimplePageCustomListAdapter adapter;
	private SimplePageCustomListVo pageItem;
	public static void navigateFunction(SimplePageCustomList fromActivity, int fid,String pageId) {
	    fromActivity.goNextFunction(fid, pageId);
	}
	public static void navigatePage(SimplePageCustomList fromActivity, int templateId,String pageId, boolean isMenu,String contentId) {
		fromActivity.goNextPage(templateId, pageId, isMenu, contentId);
	}
	
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempVo){
		setContentView(R.layout.activity_simple_page_customlist);
		LinearLayout page = (LinearLayout) findViewById(R.id.page);
		mList = (ListView) findViewById(R.id.mlist_xg);
		pageItem = (SimplePageCustomListVo) tempVo.getPageVo();
		// Raw casts: element 0 is taken as the row list and element 1 as the row-item list, so the
		// array needs at least two entries or this throws.
		rowVoList = (ArrayList) tempVo.getMultiPageItemVoList()[0];
		rowItemList = (ArrayList) tempVo.getMultiPageItemVoList()[1];
		// A colour value of 0 is transparent, so the list paints no cache hint or selection
		// highlight over the page background.
		mList.setCacheColorHint(0);
		mList.setSelector(new ColorDrawable(0));
		FunctionPublic.setBackground(page, pageItem.getBgType()+"", pageItem.getBgPic(), pageItem.getBgColor());
		FunctionPublic.setDevider(mList,  pageItem.getDividerType()+"",  pageItem.getDividerPic(), pageItem.getDividerColor(),pageItem.getDividerHeight()+"");
		// Runs last because it needs pageItem and both lists already set.
		initWidget();
	}
	
	private void initWidget() {
		mList.setDividerHeight(pageItem.getDividerHeight());
		adapter = new SimplePageCustomListAdapter(this,rowVoList,rowItemList);
		mList.setCacheColorHint(0);
		mList.setAdapter(adapter);
		mList.setOnItemClickListener(new CustomListItemClickListener(this));
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageCustomListProvider(this);
	}
	
	
}
