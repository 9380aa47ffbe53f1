/*
 * Builds a page with a swipeable gallery of pictures on top and, below it, a title bar and body
 * text for the selected item. onTempVoCreate reads the page settings and item list, then places
 * the back button, gallery and text areas using numeric strings from the settings. It fills the
 * texts from the first item. Choosing another gallery item in onItemSelected swaps in that item's
 * texts. Tapping the title bar shows or hides the body, and contentShown tracks which state it is
 * in.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGallery2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGallery2Vo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePagePicTextGalleryAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePagePicTextGallery2ParsedProvider;

/**
 * 强调/仅图片顶部画廊图文（底部一体）
 */
public class SimplePagePicTextGallery2 extends BasePageActivity implements OnItemSelectedListener {

	SimplePagePicTextGallery2Vo pageVo10;
	/**
	 * Items shown by the gallery adapter. onTempVoCreate reads index 0 directly, so the list must
	 * hold at least one item.
	 */
	private ArrayList<SimplePagePicTextGallery2ItemVo> itemList;

	private RelativeLayout totalRL;
	private LinearLayout backBtnLL;
	private Button backBtn;
	private FrameLayout galleryFL;
	private Gallery gallery;
	private SimplePagePicTextGalleryAdapter galleryAdapter;
	private LinearLayout outLL;
	private LinearLayout titleLL;
	private TextView titleTV1;
	private TextView titleTV2;
	LinearLayout contentLL;
	ImageView arrowIV;
	private TextView contentTV;
	/**
	 * True while contentLL is invisible; a title tap made while it is true shows the body and
	 * clears it.
	 */
	boolean contentShown;

	@Override
	protected void onTempVoCreate(Bundle bundle, TempVoResult tempVoResult) {
		// 设置页面结构视图
		setContentView(R.layout.activity_simple_page_pic_text_gallery_2);
		pageVo10 = (SimplePagePicTextGallery2Vo) tempVoResult.getPageVo();
		itemList = (ArrayList<SimplePagePicTextGallery2ItemVo>) tempVoResult.getPageItemVoList();
		
		// 背景
		totalRL = (RelativeLayout) findViewById(R.id.ll_gallerytopbottom_totaldown);
		FunctionPublic.setBackground(totalRL, pageVo10.getBgType() + "", pageVo10.getBgPic(), pageVo10.getBgColor());
		
		// 初始化控件
		backBtnLL = (LinearLayout) findViewById(R.id.ll_gallerytopbottom_backbtndown);
		
		// 关键布局数字变量
		int backBtnH = Integer.parseInt(pageVo10.getBackBtnHeight());
		// These use Integer.parseInt, so a blank or non-numeric setting throws
		// NumberFormatException here.
		int backBtnW = Integer.parseInt(pageVo10.getBackBtnWidth());
		int galleryLeft = Integer.parseInt(pageVo10.getGalleryLeftSpace());
		int galleryTop = Integer.parseInt(pageVo10.getGalleryTopSpace());
		int galleryRight = Integer.parseInt(pageVo10.getGalleryRightSpace());
		int galleryBottom = Integer.parseInt(pageVo10.getGalleryBottomSpace());
		
		// If there is room for the button plus 10 pixels above and below, the top padding puts the
		// button's bottom 10 pixels above galleryTop. Example: galleryTop 100 and height 40 give
		// padding 50, so the button spans 50 to 90. Otherwise a fixed padding of 10 is used. The
		// right padding lines the button up with the gallery's right edge.
		if (galleryTop >= (backBtnH + 10 + 10)) {
			backBtnLL.setPadding(0, galleryTop - 10 - backBtnH, galleryRight, 0);
		} else {
			backBtnLL.setPadding(0, 10, galleryRight, 0);
		}
		
		backBtn = (Button) findViewById(R.id.btn_gallerytopbottom_backbtndown);
		// 设置滤镜
		ButtonColorFilter.setButtonFocusChanged(backBtn);
		// The picture is set by height first, then the exact height and width from the settings
		// are applied.
		FunctionPublic.setViewBackByHeightNo(backBtn, pageVo10.getBackBtnPic(), pageVo10.getBackBtnHeight());
		backBtn.setHeight(backBtnH);
		backBtn.setWidth(backBtnW);
		// 返回功能
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				HQCHApplication.mainActivity.pageGroup.pageBack();
			}
		});
		
		galleryFL = (FrameLayout) findViewById(R.id.fl_gallerytopbottom_gallerydown);
		// The gallery gets a fixed top padding of 10; galleryTop is used only to place the back
		// button above.
		galleryFL.setPadding(galleryLeft, 10, galleryRight, galleryBottom);
		gallery = (Gallery) findViewById(R.id.gy_gallerytopbottom_gallerydown);
		galleryAdapter = new SimplePagePicTextGalleryAdapter(this, itemList);
		gallery.setAdapter(galleryAdapter);
		gallery.setOnItemSelectedListener(this);
		
		outLL = (LinearLayout) findViewById(R.id.ll_gallerytopbottom_outdown);
		// 关键数值设定
		int leftInt = Integer.parseInt(pageVo10.getTextViewLeftSpace());
		int topInt = Integer.parseInt(pageVo10.getTextViewTopSpace());
		int rightInt = Integer.parseInt(pageVo10.getTextViewRightSpace());
		int bottomInt = Integer.parseInt(pageVo10.getTextViewBottomSpace());

		outLL.setPadding(leftInt, topInt, rightInt, bottomInt);
		
		titleLL = (LinearLayout) findViewById(R.id.ll_gallerytopbottom_titledown);
		// 关键数值设定
		FunctionPublic.setBackground(titleLL, pageVo10.getTextBgType(),
				pageVo10.getTextBgPic(), pageVo10.getTextBgColor(),
				pageVo10.getTextBgAlpha());
		// 点击展开/隐藏内容
		titleLL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// When contentShown is true the body is hidden, so this shows it with the second
				// arrow picture. Otherwise it hides the body with the first arrow picture.
				// INVISIBLE keeps the panel's space in the layout, which GONE would not.
				if (contentShown) {
					// 变箭头
					FunctionPublic.setBackground(pageVo10.getRightArrowPic2(),
							arrowIV);
					contentLL.setVisibility(View.VISIBLE);
					contentShown = false;
				} else {
					// 变箭头
					FunctionPublic.setBackground(pageVo10.getRightArrowPic1(),
							arrowIV);
					contentLL.setVisibility(View.INVISIBLE);
					contentShown = true;
				}
			}
		});
		titleTV1 = (TextView) findViewById(R.id.tv_gallerytopbottom_title1down);
		// 关键数值设定
		FunctionPublic.setTextStyle(titleTV1, pageVo10.getText1Size(),
				pageVo10.getText1Color(), pageVo10.getText1Bold());
		// The texts start from the first item; onItemSelected replaces them once the gallery
		// reports a selection.
		titleTV1.setText(itemList.get(0).getTitle1());

		titleTV2 = (TextView) findViewById(R.id.tv_gallerytopbottom_title2down);
		// 关键数值设定
		FunctionPublic.setTextStyle(titleTV2, pageVo10.getText2Size(),
				pageVo10.getText2Color(), pageVo10.getText2Bold());
		titleTV2.setText(itemList.get(0).getTitle2());
		
		arrowIV = (ImageView) findViewById(R.id.iv_gallerytopbottom_arrowdown);
		FunctionPublic.setBackground(pageVo10.getRightArrowPic1(), arrowIV);
		
		// The arrow's size from the settings goes in through its layout params, and
		// setLayoutParams makes the view lay out again at that size.
		ViewGroup.LayoutParams arrowLP = arrowIV.getLayoutParams();
		arrowLP.height = Integer.parseInt(pageVo10.getRightArrowPicHeight());
		arrowLP.width = Integer.parseInt(pageVo10.getRightArrowPicWidth());
		arrowIV.setLayoutParams(arrowLP);
		
		contentLL = (LinearLayout) findViewById(R.id.ll_gallerytopbottom_contentdown);
		// 关键数值设定
		FunctionPublic.setBackground(contentLL, pageVo10.getTextBgType(),
				pageVo10.getTextBgPic(), pageVo10.getTextBgColor(),
				pageVo10.getTextBgAlpha());
		// The body starts hidden, which matches contentShown = true and the first arrow picture
		// set above.
		contentLL.setVisibility(View.INVISIBLE);
		contentShown = true;

		contentTV = (TextView) findViewById(R.id.tv_gallerytopbottom_contentdown);
		// 关键数值设定
		FunctionPublic.setTextStyle(contentTV, pageVo10.getText2Size(),
				pageVo10.getText2Color(), pageVo10.getText2Bold());
		contentTV.setText(Html.fromHtml(itemList.get(0).getText()));
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		// 返回结构信息处理器对象
		return new SimplePagePicTextGallery2ParsedProvider(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position is the selected position in the adapter built on itemList.
		if (itemList.size() > 0) {
			String titleStr1 = itemList.get(position).getTitle1();
			String titleStr2 = itemList.get(position).getTitle2();
			String text = itemList.get(position).getText();

			// Only non-empty fields replace the text on screen. So an item with an empty second
			// title keeps the previous item's second title showing.
			if (titleStr1 != null && !titleStr1.equals("")) {
				titleTV1.setText(titleStr1);
			}
			if (titleStr2 != null && !titleStr2.equals("")) {
				titleTV2.setText(titleStr2);
			}
			if (text != null && !text.equals("")) {
				contentTV.setText(Html.fromHtml(text));
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
