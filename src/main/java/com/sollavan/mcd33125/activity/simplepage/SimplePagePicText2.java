/*
 * Shows three texts, a small picture with an optional reminder icon, and a large picture opened
 * from the small one. Both pictures come from the page cache. When both load, enter and exit
 * animation sets are built from their height ratio and played on the bottom layout. The enter set
 * plays when the small picture is tapped; the exit set plays when the large picture is tapped or
 * the small one is tapped while the large one shows. The exit set carries
 * SimplePagePicText2AnimationListener, built on this activity, which is why the picture views are
 * public.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicText2Vo;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePagePicText2AnimationListener;
import unnamed.SimplePagePicText2Provider;

public class SimplePagePicText2 extends BasePageActivity {

  private SimplePagePicText2Vo pageItem;
  private ImageView mRemindPic;
  // 获取小图控件
  public ImageView smallPicView;
  // 获取大图图片控件
  public ImageView bigPicView;
  
  /**
   * Left and right padding, in pixels, applied to the three text views at the end of
   * onTempVoCreate.
   */
  protected static final int textPadding = 8;

  /**
   * Both animation sets are started on this view, not on bigPicView, which is only shown or hidden
   * here.
   */
  View animatedView;
  
  @Override
  protected void onTempVoCreate(Bundle savedInstanceState,
      TempVoResult tresult) {
    
    setContentView(com.sollavan.mcd33125.R.layout.simplepage_pictext2_layout);
    
    LinearLayout mainLayout = (LinearLayout) findViewById(com.sollavan.mcd33125.R.id.pictext2_mainLayout);
    TextView text1 = (TextView) findViewById(com.sollavan.mcd33125.R.id.pictext2_text1);
    TextView text2 = (TextView) findViewById(com.sollavan.mcd33125.R.id.pictext2_text2);
    TextView text3 = (TextView) findViewById(com.sollavan.mcd33125.R.id.pictext2_text3);
    smallPicView = (ImageView) findViewById(com.sollavan.mcd33125.R.id.pictext2_smallpic);
    smallPicView.setAdjustViewBounds(true);
    mRemindPic = (ImageView) findViewById(com.sollavan.mcd33125.R.id.remind_pic);
    bigPicView = (ImageView) findViewById(com.sollavan.mcd33125.R.id.pictext3_bigpic);
    
    pageItem = (SimplePagePicText2Vo) tresult.getPageVo();
    
    animatedView = findViewById(com.sollavan.mcd33125.R.id.bottom_layout1);
    
    // 设置页面的背景
    FunctionPublic.setBackground(mainLayout, pageItem.getBgType() + "",
        pageItem.getBgPic(), pageItem.getBgColor());
    
    // 设置文字风格1
    FunctionPublic.setTextStyle(text1, pageItem.getText1Size() + "",
        pageItem.getText1Color(), pageItem.getText1Bold());
    // 设置文字1显示内容
    if (pageItem.getText1Content() == null) {
      text1.setVisibility(View.GONE);
    } else {
      text1.setText(pageItem.getText1Content());
    }
        
    // 设置文字风格2
    FunctionPublic.setTextStyle(text2, pageItem.getText2Size() + "",
        pageItem.getText2Color(), pageItem.getText2Bold());
    // 设置文字2显示内容
    if (pageItem.getText2Content() == null) {
      text2.setVisibility(View.GONE);
    } else {
      text2.setText(pageItem.getText2Content());
    }
    
    Log.e("", "content3 = " + pageItem.getText3Content());
    
    FunctionPublic.setTextStyle(text3, pageItem.getText3Content(), 
        pageItem.getText3Size() + "", pageItem.getText3Color(), 
        pageItem.getText3Bold());
    
    Drawable smallPicDrawable = getCachedDrawable(pageItem.getSmallPic());
    smallPicView.setImageDrawable(smallPicDrawable);
    
    // 在规定的位置添加"带提醒字的"小图标
    if (pageItem.getRemindPic() != null) {
      Drawable mRemindDrawable = getCachedDrawable(pageItem.getRemindPic());
      mRemindPic.setVisibility(View.VISIBLE);
      mRemindPic.setImageDrawable(mRemindDrawable);
    } else {
      mRemindPic.setVisibility(View.GONE);
    }
     
    
    // The zoom is set up only when both pictures loaded. Otherwise neither picture gets a click
    // handler.
    Drawable bigPicDrawable = getCachedDrawable(pageItem.getBigPic());
    if (bigPicDrawable != null && smallPicDrawable != null) {
      // The ratio of the small picture's height to the big one's is the starting scale. For
      // example, heights of 100 and 400 give 0.25.
      float scala =  (float)smallPicDrawable.getIntrinsicHeight()/(float)bigPicDrawable.getIntrinsicHeight();
      bigPicView.setImageDrawable(bigPicDrawable);
      // Starts hidden; a tap on the small picture makes it visible before the enter set plays.
      bigPicView.setVisibility(View.GONE);
      final AnimationSet enterAnims = getEnterAnim(scala);
      final AnimationSet exitrAnims = getExitrAnim(scala);
      exitrAnims.setAnimationListener(new SimplePagePicText2AnimationListener(this));
      
      bigPicView.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          // 点击大图即隐藏，恢复页面状态
          animatedView.startAnimation(exitrAnims);
        }

      });
      smallPicView.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          // 点击小图片，展开大图
          if (!bigPicView.isShown()) {
            bigPicView.setVisibility(View.VISIBLE);
            animatedView.startAnimation(enterAnims);
          } else {
            // 若此时大图已经显示，则恢复
            animatedView.startAnimation(exitrAnims);
          }

        }

      });
    }

    text1.setPadding(textPadding, 0, textPadding, 0);
    text2.setPadding(textPadding, 0, textPadding, 0);
    text3.setPadding(textPadding, 0, textPadding, 0);
  }

  private AnimationSet getEnterAnim(float scala) {
    // Scales from the small-to-large ratio up to full size, pivoting on the top-left corner, while
    // fading in. With a ratio of 0.25 the view grows from a quarter size over 500 ms, and its fade
    // lasts 550 ms. AnimationSet(true) makes both parts share one interpolator.
    ScaleAnimation scaleAnimation = new ScaleAnimation(scala, (float) 1.0,scala, (float) 1.0,
         Animation.ABSOLUTE,(float) 0.0,
         Animation.ABSOLUTE,(float) 0.0);
    AlphaAnimation alphaAnimation =new AlphaAnimation(0, 1);
    alphaAnimation.setDuration(550);// 设置持续时间
    scaleAnimation.setDuration(500);// 设置持续时间
    AnimationSet set = new AnimationSet(true);
    set.addAnimation(scaleAnimation);
    set.addAnimation(alphaAnimation);
    return set;
  }

  private AnimationSet getExitrAnim(float scala) {
    // Mirror of the enter set: it shrinks from full size down to the ratio around the top-left
    // corner and fades from opaque to transparent, with the same durations.
    ScaleAnimation scaleAnimation = new ScaleAnimation( (float) 1.0, scala, (float) 1.0, scala,
         Animation.ABSOLUTE,(float) 0.0,
         Animation.ABSOLUTE,(float) 0.0);
    AlphaAnimation alphaAnimation =new AlphaAnimation(1, 0);
    alphaAnimation.setDuration(550);// 设置持续时间
    scaleAnimation.setDuration(500);// 设置持续时间
    AnimationSet set = new AnimationSet(true);
    set.addAnimation(scaleAnimation);
    set.addAnimation(alphaAnimation);
    return set;
  }

  @Override
  protected VoClassParsedProvider getParsedVoClass() {
    return new SimplePagePicText2Provider(this);
  }
}
