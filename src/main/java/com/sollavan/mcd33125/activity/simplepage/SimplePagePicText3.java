/*
 * Shows a page as a local HTML file in a WebView. The path comes from generateFilePath on the
 * record's file name, and text with no declared encoding is read as UTF-8.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicText3Vo;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;

import unnamed.PicText3Provider;

public class SimplePagePicText3 extends BasePageActivity {

  private SimplePagePicText3Vo pageVo;
  
  private WebView wView;
  
  @Override
  protected void onTempVoCreate(Bundle savedInstanceState,
      TempVoResult tresult) {
    // Window features must be requested before setContentView, or Android throws.
    getWindow().requestFeature(Window.FEATURE_PROGRESS);
    setContentView(com.sollavan.mcd33125.R.layout.simplepage_web_layout);
    pageVo = (SimplePagePicText3Vo) tresult.getPageVo();
    wView = (WebView) findViewById(com.sollavan.mcd33125.R.id.pictext3_web);
    wView.getSettings().setDefaultTextEncodingName("utf-8");
    wView.loadUrl("file:///" + generateFilePath(pageVo.getHtmlFile()));
  }

  @Override
  protected VoClassParsedProvider getParsedVoClass() {
    return new PicText3Provider(this);
  }
}
