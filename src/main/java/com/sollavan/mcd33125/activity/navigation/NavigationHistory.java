/*
 * Builds a navigation bar from the NavigationHistoryVo that the base class hands to
 * onTempVoCreate. It sizes and tints the bar, then styles the title and the left and right buttons
 * according to each button's type code. Both buttons share one NavigationHistoryClickListener,
 * which reads navigationVo2 directly, so that field must be set before any click. The title text
 * comes last, from the "fPageName" intent extra.
 */
package com.sollavan.mcd33125.activity.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.util.MyAlphaAnima;
import com.sollavan.mcd.vo.navigation.NavigationHistoryVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseNavigationActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.NavigationHistoryProvider;

public class NavigationHistory extends BaseNavigationActivity {
	/** 导航按钮单击事件侦听器 */
	private View.OnClickListener clickListener = new NavigationHistoryClickListener(this);
	
	/**
	 * Package-private so the click listener can read the button actions; it is assigned in
	 * onTempVoCreate.
	 */
	NavigationHistoryVo navigationVo2;
	
	private Button btnLeft;
	private Button btnRight;
	private TextView textTitle;
	private String fPageName;
	
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempVoResult) {
		setContentView(R.layout.f2);
		LinearLayout LinearLayout1 = (LinearLayout)this.findViewById(R.id.LinearLayout1);
		btnLeft = (Button)this.findViewById(R.id.Button02);
		btnRight = (Button)this.findViewById(R.id.Button03);
		textTitle = (TextView)this.findViewById(R.id.Title01);
		
		navigationVo2 = (NavigationHistoryVo)tempVoResult.getNavigationVo();
		// A row height of zero or less keeps the layout's own height; a positive value is scaled
		// and applied.
		if(navigationVo2.getRowHeight()>0){
			LinearLayout1.getLayoutParams().height = FunctionPublic.scaleNumber(navigationVo2.getRowHeight()+"");
		}
		
		//设置导航条的背景
		FunctionPublic.setBackground(LinearLayout1, navigationVo2.getBgType()+"", navigationVo2.getBgPic(), navigationVo2.getBgColor());
		// Percent is converted to the 0 to 255 range with integer division, e.g. 50 gives
		// 50*255/100 = 127.
		int alpha = navigationVo2.getBgAlpha()*255/100;//换算成安卓的值
		if(LinearLayout1!=null){
			LinearLayout1.getBackground().setAlpha(alpha);
		}
		
		//设置导航条文字
		int textSize = navigationVo2.getText1Size();
		// A text size of 0 hides the title, but the color below is still applied to it.
		if(textSize==0){
			textTitle.setVisibility(View.GONE);
		}else{
			textTitle.setTextSize(FunctionPublic.scaleNumber(textSize+""));
		}
		int byte1Color = FunctionPublic.convertColor(navigationVo2.getText1Color());
		textTitle.setTextColor(byte1Color);
		
		//设置左按钮
		if("1".equals(navigationVo2.getLeftBtnType())){//文字
			btnLeft.setText(navigationVo2.getLeftBtnText());
			btnLeft.getBackground().setAlpha(0);
		}
		
		else if("2".equals(navigationVo2.getLeftBtnType())){//图片
			// With no picture, the default background stays partly visible (alpha 80 of 255) and
			// the text takes the title color.
			if(navigationVo2.getLeftBtnPic()==null){//图片为空
				btnLeft.setTextColor(byte1Color);
				btnLeft.getBackground().setAlpha(80);
			}else{
				FunctionPublic.setViewBackByHieght(btnLeft, navigationVo2.getLeftBtnPic(), navigationVo2.getRowHeight()+"");
			}
		}
		else{//无
			// Any type other than "1" or "2" hides the button; GONE also removes its space from
			// the layout.
			btnLeft.setVisibility(View.GONE);
			btnLeft.setHeight(navigationVo2.getRowHeight());
		}
		// One listener serves both buttons and tells them apart by view id.
		btnLeft.setOnClickListener(clickListener);
		
		btnLeft.setOnTouchListener(new MyAlphaAnima());
		
		//设置右按钮
		btnRight.setVisibility(View.VISIBLE);
		if("1".equals(navigationVo2.getRightBtnType())){//文字
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setText(navigationVo2.getRightBtnText());
			btnRight.getBackground().setAlpha(0);
		}
		
		else if("2".equals(navigationVo2.getRightBtnType())){//图片
			btnRight.setVisibility(View.VISIBLE);
			if(navigationVo2.getRightBtnPic()==null){//图片为空
				btnRight.setTextColor(byte1Color);
				btnRight.getBackground().setAlpha(80);
			}else{
				FunctionPublic.setViewBackByHieght(btnRight, navigationVo2.getRightBtnPic(), navigationVo2.getRowHeight()+"");
			}
		}
		else{//无
			// INVISIBLE, unlike GONE on the left button, keeps the right button's space in the
			// bar.
			btnRight.setVisibility(View.INVISIBLE);
			btnRight.setHeight(navigationVo2.getRowHeight());
		}
		btnRight.setOnClickListener(clickListener);
		ButtonColorFilter.setButtonFocusChanged(btnRight);
		
		fPageName = this.getIntent().getStringExtra("fPageName");
		setNavHistoryBar(fPageName);
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new NavigationHistoryProvider(this);
	}
	
	/** 供单击侦听器调用继承的 goNextPage */
	void openNextPage(int templateId, String pageId, boolean flag)
	{
		goNextPage(templateId, pageId, flag);
	}
	
	public void setNavHistoryBar(String pageName)
	{
		textTitle.setText(pageName);
	}
	
}
