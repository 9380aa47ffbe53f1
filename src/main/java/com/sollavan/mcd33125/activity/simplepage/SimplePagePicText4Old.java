package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText4Vo;
import com.sollavan.mcd.widget.MatrixZoomImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.PicText4ClassProvider;

public class SimplePagePicText4Old extends BasePageActivity implements
		View.OnClickListener
{
	private SimplePagePicText4Vo pageVo;

	private FrameLayout fra_back;
	private LinearLayout lay_topmenu;
	private Button btn_back;
	private MatrixZoomImageView img;
	private FrameLayout fra;
	private FrameLayout fra_text;
	private LinearLayout lay_content;
	private TextView tv_title;
	private TextView tv_subtitle;
	private TextView tv_content;
	private Button btn_arrow;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result)
	{
		this.setContentView(R.layout.simplepagepictext4);

		pageVo = (SimplePagePicText4Vo) result.getPageVo();
		System.out.println("pageVo:" + pageVo);

		initWidget();
	}

	private void initWidget()
	{
		fra_back = (FrameLayout) findViewById(R.id.back);
		lay_topmenu = (LinearLayout) findViewById(R.id.topmenu);
		btn_back = (Button) findViewById(R.id.backButton);
		img = (MatrixZoomImageView) findViewById(R.id.simplepageText1id0);
		fra = (FrameLayout) findViewById(R.id.fraImg);
		fra_text = (FrameLayout) findViewById(R.id.fratext);
		lay_content = (LinearLayout) findViewById(R.id.llayout);
		tv_title = (TextView) findViewById(R.id.txt_title);
		tv_content = (TextView) findViewById(R.id.txt_content);
		tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
		btn_arrow = (Button) findViewById(R.id.btn_arrow);

		tv_title.setOnClickListener(this);
		btn_arrow.setOnClickListener(this);
		
		
		// 背景
		FunctionPublic.setBackground(fra_back, pageVo.getBgType() + "", pageVo
				.getBgPic(), pageVo.getBgColor());

		// 返回键图片
		FunctionPublic.setBackground(pageVo.getBackBtnPic(), btn_back, pageVo
				.getBackBtnWidth(), pageVo.getBackBtnHeight());

		ButtonColorFilter.setButtonFocusChanged(btn_back);

		// 返回键动作
		btn_back.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				HQCHApplication.mainActivity.pageGroup.pageBack();

			}
		});

		// 图片空白处
		fra.setPadding(FunctionPublic.str2int(pageVo.getPicViewLeftSpace()), FunctionPublic.str2int(pageVo
				.getPicViewTopSpace()), FunctionPublic.str2int(pageVo.getPicViewRightSpace()),
				FunctionPublic.str2int(pageVo.getPicViewBottomSpace()));

		// 图片
		FunctionPublic.setImageDrawable(pageVo.getPic(), img);

		// 文字背景
		FunctionPublic.setBackground(lay_content, pageVo.getTextBgType(),
				pageVo.getTextBgPic(), pageVo.getTextBgColor());
		// 设置文字背景透明度
		if (lay_content.getBackground() != null)
		{
			lay_content.getBackground().setAlpha(FunctionPublic.str2int(pageVo.getTextBgAlpha()));
		}

		// 文字空白处
		fra_text.setPadding(FunctionPublic.str2int(pageVo.getTextViewLeftSpace()), FunctionPublic.str2int(pageVo
				.getTextViewTopSpace()), FunctionPublic.str2int(pageVo.getTextViewRightSpace()),
				FunctionPublic.str2int(pageVo.getTextViewBottomSpace()));

		// 标题
		FunctionPublic.setTextStyle(tv_title, pageVo.getTitle1(), pageVo
				.getText1Size(), pageVo.getText1Color(), pageVo.getText1Bold());

		// 子标题
		FunctionPublic.setTextStyle(tv_subtitle, pageVo.getTitle2(), pageVo
				.getText1Size(), pageVo.getText1Color(), pageVo.getText1Bold());

		// 内容
		FunctionPublic.setTextStyleHtml(tv_content, pageVo.getText(), pageVo
				.getText2Size(), pageVo.getText2Color(), pageVo.getText2Bold());

		// 设置箭头照片
		changeArrow();

	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new PicText4ClassProvider(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		// 标题
			case R.id.txt_title:
				changeArrow();
				break;

			// 箭头
			case R.id.btn_arrow:
				changeArrow();
				break;
			default:
				break;
		}

	}

	private void changeArrow()
	{
		// 改变箭头
		if (tv_content.getVisibility() == View.GONE)
		{
			tv_content.setVisibility(View.VISIBLE);
			FunctionPublic.setBackground(pageVo.getRightArrowPic1(), btn_arrow, pageVo
				.getRightArrowPicWidth(), pageVo.getRightArrowPicHeight());
		} else
		{
			tv_content.setVisibility(View.GONE);
			FunctionPublic.setBackground(pageVo.getRightArrowPic2(), btn_arrow, pageVo
					.getRightArrowPicWidth(), pageVo.getRightArrowPicHeight());
		}
		
		
	}

}
