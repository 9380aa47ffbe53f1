/*
 * Builds a picture gallery page from a layout resource. onTempVoCreate reads the page VO and item
 * list, applies the template's background and the title and subtitle text styles, binds the
 * Gallery to an adapter over the items and installs an item-selected listener that receives the
 * page; items and both title views are public fields of the page that listener is given.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePagePicGalleryAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.PicGalleryProvider;
import unnamed.PicGalleryItemSelectListener;

/**
 * 图片展示页面
 */
public class SimplePagePicGallery extends BasePageActivity {

	// 页面的布局和内容
	/** 信息页面参数 */
	private SimplePagePicGalleryVo pageItem;
	/** 根布局 */
	private RelativeLayout totalRL;
	/** 主标题 */
	public TextView titleText;
	/** 副标题 */
	public TextView subtitleText;
	/** 图片列表展示的Gallery控件 */
	private Gallery mGallery;

	// 滚动内容列表类数据
	/** 列表适配器 */
	private SimplePagePicGalleryAdapter adapter;
	/** 列表数据 */
	public ArrayList<SimplePagePicGalleryItemVo> items;


	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vr) {
		// The layout must be set before the findViewById calls below, which return null otherwise.
		setContentView(R.layout.simplepicgallery_page);
		
		// 读取页面数据
		pageItem = (SimplePagePicGalleryVo) vr.getPageVo();
		// The cast checks only the ArrayList type; the element type is not checked here.
		items = (ArrayList<SimplePagePicGalleryItemVo>) vr.getPageItemVoList();
		
		// -----------------初始化布局组件开始--------------------------
		// 背景布局
		totalRL = (RelativeLayout) findViewById(R.id.picgallery_RelativeLayout_TotalRL);
		// 设置背景
		FunctionPublic.setBackground(
				totalRL, 
				pageItem.getBgType()+"",
				pageItem.getBgPic(), 
				pageItem.getBgColor()
		);
		// 页面主标题文字
		titleText = (TextView) findViewById(R.id.picgallery_TextView_Title);
		// 设置文字样式
		FunctionPublic.setTextStyle(
				titleText, 
				pageItem.getText1Size()+"",
				pageItem.getText1Color(), 
				pageItem.getText1Bold()
		);
		// 页面副标题文字
		subtitleText = (TextView) findViewById(R.id.picgallery_TextView_SubTitle);
		// 设置文字样式
		FunctionPublic.setTextStyle(
				subtitleText, 
				pageItem.getText2Size()+"",
				pageItem.getText2Color(), 
				pageItem.getText2Bold()
		);
		// Gallery滚动控件
		mGallery = (Gallery) findViewById(R.id.picgallery_Gallery_PageGallery);
		// -----------------初始化布局组件结束--------------------------
		
		adapter = new SimplePagePicGalleryAdapter(this, pageItem, items);
		// The adapter gets the page VO and the same items list the public field holds.
		mGallery.setAdapter(adapter);
		
		// 设定选中某项时的处理
		mGallery.setOnItemSelectedListener(new PicGalleryItemSelectListener(this));
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		// Supplies the parse provider for this page, built around this instance.
		return new PicGalleryProvider(this);
	}
}
