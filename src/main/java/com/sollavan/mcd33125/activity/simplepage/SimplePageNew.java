/*
 * Shows a new-product gallery page from the page settings and item list that the base class passes
 * to onTempVoCreate. The settings go into public fields, and initWidget then sets the background
 * and gives the gallery an adapter and a click listener, each built with this activity. If
 * jsonContent is null and the app's new flag is not "0", the page also schedules goNext to the
 * page named in its settings. startNextPage is a static wrapper around goNext.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.content.Context;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.sollavan.mcd.vo.simplepage.SimplePageNewItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNewVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageNewGalleryAdapter;
import unnamed.SimplePageNewItemClickListener;
import unnamed.SimplePageNewProvider;

// Activity：新品活动实现
public class SimplePageNew extends BasePageActivity {
	/**
	 * flag and tempId are ignored; goNext always receives true and null.
	 */
	public static void startNextPage(SimplePageNew parent, int templateId,
			String pageId, boolean flag, String tempId) {
		parent.goNext(templateId, pageId, true, null);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageNewProvider(this);
	}

	private Gallery gallery;
	private Context context = this;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState,
			TempVoResult tempVoResult) {
		setContentView(R.layout.mds_simplepage_new);
		pageVo6 = (SimplePageNewVo) tempVoResult.getPageVo();
		itemVoList = (ArrayList<SimplePageNewItemVo>) tempVoResult.getPageItemVoList();

		// 无页面内容且新品标志不为0时，直接进入下一页
		if((null == jsonContent) && !("0".equals(HQCHApplication.mHelper.getNewFlag()))) {
			// Posting defers goNext until the message queue gets to it, so initWidget still runs
			// first. A null new flag also triggers this, because "0".equals(null) is false.
			getWindow().getDecorView().post(new Runnable() {
				public void run() {
					// The target comes from pageVo6's own template and page ids.
					goNext(pageVo6.getnTemplateid(), pageVo6.getnPageid(), true, null);
				}
			});
		}
		initWidget();
	}

	private void initWidget() {
		LinearLayout linLay = (LinearLayout) findViewById(R.id.linLayMds_mdsnew_pnlMain);
		// 背景图片
		FunctionPublic.setBackground(linLay, "" + pageVo6.getBgType(),
				pageVo6.getBgPic(), pageVo6.getBgColor());

		// 设置画廊控件
		gallery = (Gallery) findViewById(R.id.galleryMds_mdsnew_Gallery);
		// 设置适配器
		SimplePageNewGalleryAdapter adapter = new SimplePageNewGalleryAdapter(
				this, this);
		gallery.setAdapter(adapter);
		// 设置画廊被点击事件监听处理类
		gallery.setOnItemClickListener(new SimplePageNewItemClickListener(this));
	}

	/**
	 * Null until onTempVoCreate assigns them, which happens before initWidget builds the adapter
	 * and listener.
	 */
	public SimplePageNewVo pageVo6;
	public ArrayList<SimplePageNewItemVo> itemVoList;
}
