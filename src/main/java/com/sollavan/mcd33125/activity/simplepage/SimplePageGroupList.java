/*
 * Builds a grouped list page: onTempVoCreate loads its layout, takes the page vo and item vo list
 * from the TempVoResult, and sets the list background from the page vo. It then binds a
 * SimplePageGroupListItemAdapter and a click listener that gets this activity. getParsedVoClass
 * supplies the parsed provider paired with this page.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.widget.ListView;

import com.sollavan.mcd.vo.simplepage.SimplePageGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGroupListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageGroupListItemAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageGroupListItemClickListener;
import unnamed.SimplePageGroupListParsedProvider;

public class SimplePageGroupList extends BasePageActivity {
	private SimplePageGroupListVo mPageVo;
	public ArrayList<SimplePageGroupListItemVo> pageItemList;
	private SimplePageGroupListItemAdapter adapter;

	public static void navigateToPage(SimplePageGroupList activity,
			int templateId, String pid, boolean bFinishCaller) {
		// Delegates to the given activity's goNextPage with the template ID and pid, passing true
		// as the last argument.
		activity.goNextPage(templateId, pid, true);
	}

	protected boolean parsedItem() {
		return false;
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		setContentView(R.layout.simplepage_grouplist);
		ListView mListView = (ListView) findViewById(R.id.simplepage_grouplist_list);

		// 获得GroupList页面父容器参数
		mPageVo = (SimplePageGroupListVo) result.getPageVo();
		// 获得GroupList页面子项参数
		pageItemList = (ArrayList<SimplePageGroupListItemVo>) result.getPageItemVoList();
		// 设置页面背景,
		FunctionPublic.setBackground(mListView, mPageVo.getBgType() + "",
				mPageVo.getBgPic(), mPageVo.getBgColor());

		// The adapter gets both the page vo and the item list, so row styling and row content come
		// from the same parsed result.
		adapter = new SimplePageGroupListItemAdapter(this, mPageVo,
				pageItemList);
		// A transparent cache colour hint keeps the page background visible during scrolling
		// instead of a solid fill.
		mListView.setCacheColorHint(0);
		mListView.setAdapter(adapter);
		// The listener is handed this activity, whose public pageItemList holds the parsed items
		// in row order.
		mListView.setOnItemClickListener(new SimplePageGroupListItemClickListener(
				this));
	}

	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageGroupListParsedProvider(this);
	}

}
