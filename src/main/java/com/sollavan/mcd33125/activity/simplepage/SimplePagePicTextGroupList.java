/*
 * Shows an article list page: an optional header picture that can link to another page, optional
 * title and description texts, and a ListView of items built from the page settings and item list.
 * Each optional part is hidden with GONE when its value is null. Taps on list items go to a
 * separate listener that is given this activity.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePagePicTextGroupListItemAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePagePicTextGroupListItemClickListener;
import unnamed.SimplePagePicTextGroupListParsedProvider;

/**
 * 精读文章列表（包含大图、标题）
 */
public class SimplePagePicTextGroupList extends BasePageActivity {

	SimplePagePicTextGroupListVo pageVo11;
	
	/**
	 * Public, unlike pageVo11, so it can be read from outside the activity.
	 */
	public ArrayList<SimplePagePicTextGroupListItemVo> itemVoList;
	
	/**
	 * Static helper that passes the call on to goNextPage on the given activity, with true as the
	 * last argument whatever hasLackParam holds.
	 */
	public static void openNextPage(final SimplePagePicTextGroupList activity,
			final int nextTempNum, final String nextPageID, boolean hasLackParam) {
		activity.goNextPage(nextTempNum, nextPageID, true);
	}
	
	@Override
	protected void onTempVoCreate(Bundle bundle, TempVoResult tempVoResult) {
		// 设置页面结构视图
		setContentView(R.layout.activity_simple_page_as_pic_text_title_list_11);
		
		LinearLayout totalLL = (LinearLayout) findViewById(R.id.ll_grouplist_total);
		TextView titleTV = (TextView) findViewById(R.id.tv_grouplist_title);
		TextView contentTV = (TextView) findViewById(R.id.tv_grouplist_content);
		ImageView bgIV = (ImageView) findViewById(R.id.iv_grouplist_bg);
		ListView listLV = (ListView) findViewById(R.id.lv_grouplist_list);
		
		getIntent().getStringExtra("simplePagePicTextGroupListItemXml");
		
		pageVo11 = (SimplePagePicTextGroupListVo) tempVoResult.getPageVo();
		itemVoList = (ArrayList<SimplePagePicTextGroupListItemVo>) tempVoResult.getPageItemVoList();
		
		// 背景设置
		FunctionPublic.setBackground(totalLL, pageVo11.getBgType()+"", pageVo11.getBgPic(), pageVo11.getBgColor());
		
		if (pageVo11.getPic() != null) {
			bgIV.setImageDrawable(getCachedDrawable(pageVo11.getPic()));
			
			// A template id of 0 means the picture has no link, so it gets no click listener.
			// Otherwise a tap opens the linked template and page.
			if (pageVo11.getPicNTemplateid() != 0) {
				bgIV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						goNextPage(pageVo11.getPicNTemplateid(), 
								pageVo11.getPicNPageid(), true);
					}
				});
			}
		} else {
			bgIV.setVisibility(View.GONE);
		}
		
		if (pageVo11.getText1Content() != null) {
			// With one argument, setTextSize takes the size in scaled pixels.
			titleTV.setTextSize(pageVo11.getText1Size());
			titleTV.setTextColor(FunctionPublic.convertColor(pageVo11.getText1Color()));
			titleTV.setText(pageVo11.getText1Content());
		} else {
			titleTV.setVisibility(View.GONE);
		}
		
		if (pageVo11.getText2Content() != null) {
			contentTV.setTextSize(pageVo11.getText2Size());
			contentTV.setTextColor(FunctionPublic.convertColor(pageVo11.getText2Color()));
			contentTV.setText(pageVo11.getText2Content());
		} else {
			contentTV.setVisibility(View.GONE);
		}
		
		SimplePagePicTextGroupListItemAdapter adapter = new SimplePagePicTextGroupListItemAdapter(this, pageVo11, itemVoList);
		// A cache colour hint of 0 stops the list from filling with a solid colour while it
		// scrolls over the page background.
		listLV.setCacheColorHint(0);
		listLV.setAdapter(adapter);
		// The listener is given this activity, so item taps can navigate from it.
		listLV.setOnItemClickListener(new SimplePagePicTextGroupListItemClickListener(this));
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		// 返回结构信息处理器对象
		return new SimplePagePicTextGroupListParsedProvider(this);
	}
}
