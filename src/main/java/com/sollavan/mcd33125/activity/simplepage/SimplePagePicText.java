/*
 * Builds a page of three styled text blocks and one picture from the parsed page record.
 * onTempVoCreate applies the background, the text styles and contents, and the picture sized
 * against the screen width. The picture becomes a link to another page only when the record gives
 * a non-zero template id.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicTextVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.PicTextClassProvider;

public class SimplePagePicText extends BasePageActivity {

  SimplePagePicTextVo pageVo9;

  /**
   * Left and right padding, in pixels, given to all three text views at the end of onTempVoCreate.
   */
  protected static final int textPadding = 5;

  @Override
  protected void onTempVoCreate(Bundle savedInstanceState,
      TempVoResult tresult) {

    setContentView(R.layout.simplepage_pictext_layout);

    LinearLayout backLayout = (LinearLayout) findViewById(R.id.pictext_mainLayout);
    TextView text1 = (TextView) findViewById(R.id.pictext_text1);
    TextView text2 = (TextView) findViewById(R.id.pictext_text2);
    TextView text3 = (TextView) findViewById(R.id.pictext_text3);
    ImageView pic = (ImageView) findViewById(R.id.pictext_pic);

    pageVo9 = (SimplePagePicTextVo) tresult.getPageVo();

    // 设置页面的背景
    FunctionPublic.setBackground(backLayout, pageVo9.getBgType() + "",
        pageVo9.getBgPic(), pageVo9.getBgColor());

    // 设置文字风格1
    FunctionPublic.setTextStyle(text1, pageVo9.getText1Size() + "",
        pageVo9.getText1Color(), pageVo9.getText1Bold());
    // 设置文字1显示内容
    if (pageVo9.getText1Content() != null  && !("".equals(pageVo9.getText1Content()))) {
      text1.setText(pageVo9.getText1Content());
    } else {
      text1.setVisibility(View.GONE);
    }


    // 设置文字风格2
    FunctionPublic.setTextStyle(text2, pageVo9.getText2Size() + "",
        pageVo9.getText2Color(), pageVo9.getText2Bold());
    // 设置文字2显示内容
    if (pageVo9.getText2Content() != null && !("".equals(pageVo9.getText2Content()))) {
      text2.setText(pageVo9.getText2Content());
    } else {
      text2.setVisibility(View.GONE);
    }
    
    
    // 设置文字风格3
    // 设置文字3显示内容
    FunctionPublic.setTextStyle(text3, pageVo9.getText3Content(), 
        pageVo9.getText3Size() + "", pageVo9.getText3Color(), pageVo9.getText3Bold());

    //设置图片
    FunctionPublic.setViewBackByWidth(pic, pageVo9.getPic(), HQCHApplication.screenWidth);
    
    //图片下一页按钮
    if (pageVo9.getPicNTemplateid() != 0) {
      pic.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          goNextPage(pageVo9.getPicNTemplateid(), pageVo9.getPicNPageid(),
              true);
        }
      });
    }

    text1.setPadding(textPadding, 0, textPadding, 0);
    text2.setPadding(textPadding, 0, textPadding, 0);
    text3.setPadding(textPadding, 0, textPadding, 0);
  }

  @Override
  protected VoClassParsedProvider getParsedVoClass() {
    return new PicTextClassProvider(this);
  }

}
