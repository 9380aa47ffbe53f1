/*
 * Builds a message form page: onTempVoCreate loads the layout and takes the page vo and item list
 * from the TempVoResult. It sets the jLeft background by the page's background type, then adds one
 * label and one input field for each item. The label goes into the mLeft column and the input into
 * the mRight column, and both use the same weighted layout params. Each input is tagged with its
 * item's message parameter, and mRight is kept in a field so the inputs stay reachable after
 * creation.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageMessageBordItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMessageBordVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageMessageBordProvider;

public class SimplePageMessageBord extends BasePageActivity {
	/** 页面参数对象 */
	private SimplePageMessageBordVo pageItem;
	/** 子页面参数vo */
	private ArrayList<SimplePageMessageBordItemVo> itemList;
	/** 添加子项布局参数 */
	private LinearLayout.LayoutParams addViewLayoutParams;
	/**
	 * Holds the EditText inputs in item order, each tagged with its message parameter.
	 */
	private LinearLayout mRight;
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		//加载页面布局 
		setContentView(R.layout.simple_message_bord);
		LinearLayout jLeft=(LinearLayout)findViewById(R.id.jLeftLayout);
		LinearLayout mLeft=(LinearLayout)findViewById(R.id.mLeftLayout);
		mRight=(LinearLayout)findViewById(R.id.mRightLayout);
		LinearLayout jRight=(LinearLayout)findViewById(R.id.jRightLayout);
		/** 添加子项布局参数 */
		addViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		//获得父容器参数 
		pageItem = (SimplePageMessageBordVo) result.getPageVo();
		//获得子项参数
		itemList = (ArrayList<SimplePageMessageBordItemVo>) result.getPageItemVoList();

		// Type 1 fills jLeft with the parsed colour and type 2 with a cached picture, while 0 and
		// any other value leave its background alone.
		switch (pageItem.getMessageBKType()) {
		case 0:
			//无
			break;
		case 1:
			jLeft.setBackgroundColor(FunctionPublic.convertColor(pageItem.getMessageBKColor()));
			break;
		case 2:
			jLeft.setBackgroundDrawable(getCachedDrawable(pageItem.getMessageBKPic()));
			break;
		default:
			break;
		}
		// The text colour is converted once and reused for every label.
		int txtColor=FunctionPublic.convertColor(pageItem.getTextColor());
		// An empty item list adds no rows, and both columns then stay empty.
		for (int i = 0; i < itemList.size(); i++) {
			SimplePageMessageBordItemVo item=itemList.get(i);
			//初始化项内容--标题
			TextView textView=new TextView(this);
			textView.setTextColor(txtColor);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			// setTextSize reads this number as scaled pixels.
			textView.setTextSize(pageItem.getTextSize());
			textView.setText(item.getMessageName());
			mLeft.addView(textView, addViewLayoutParams);
			//初始化项内容
			EditText valueView=new EditText(this);
			// The tag links each input to its item's message parameter, so the value can be
			// matched to that parameter later without relying on its position.
			valueView.setTag(item.getMessageParam());
			mRight.addView(valueView, addViewLayoutParams);
		}
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageMessageBordProvider(this);
	}
}
