/*
 * Shows a looping picture gallery. onTempVoCreate reads the page record and its picture list from
 * the parsed result, shows the first picture and wires the back, previous and next buttons.
 * Previous and next step currentIndex around the list with wrap-around, fade in the cached
 * drawable and refresh the "n/total" counter. They also restart a five-second timer that runs
 * GalleryHideTimerTask. Swipes, button touches and switch messages go through helper classes built
 * around this activity, which is why several fields are public, and onDestroy cancels the timer.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryVo;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.GalleryHandler;
import unnamed.GalleryHideTimerTask;
import unnamed.GalleryPageSwipeListener;
import unnamed.GalleryTouchListener;
import unnamed.SimplePagePicGalleryParsedProvider;

/**
 * 单页面图片画廊
 */
public class SimplePagePicGallery2 extends BasePageActivity implements
                        ViewSwitcher.ViewFactory {

  private SimplePagePicGalleryVo pageItem;
  private Button mButtonLeft, mButtonNext, mButtonPre;
  private TextView mTextTitle;
  private RelativeLayout mRelativeLayout;//页面布局
  public TextView pageCounter;//页面计数器
  public ArrayList<SimplePagePicGalleryItemVo> picItems;
  /**
   * Zero-based position in picItems; the counter shows this value plus one.
   */
  public int currentIndex; //当前显示的第几个图片
  
  public LinearLayout leftLayout, rightLayout;
  public ImageSwitcher imageSwitcher;
  public int touchStartX, touchStartY;
  public boolean touchPaused = false;
  
  private static final int NAVIGATION_GONE = 0x101;
  
  public Handler switchHandler;
  private Timer showTimer;
  private TimerTask task;
  
  /**
   * Twenty values read as four rows of five. The first three rows carry 50 in the last column,
   * while BT_NOT_SELECTED below has 0 there and ones on the diagonal.
   */
  public final float[] BT_SELECTED = new float[] {
    1,0,0,0,50,
    0,1,0,0,50,
    0,0,1,0,50,
    0,0,0,1,0 };  //normal to pressed button
  public final float[] BT_NOT_SELECTED = new float[] {
      1,0,0,0,0,
      0,1,0,0,0,
      0,0,1,0,0,
      0,0,0,1,0
    };

  //计时器功能
  public void restartShowTimer() {
    // A cancelled java.util.Timer cannot schedule again, so the old one is stopped, dropping its
    // pending task, and a fresh Timer gets a new task. Repeated clicks therefore push the 5000 ms
    // delay back instead of stacking tasks.
    if (showTimer != null) {
      showTimer.cancel();
    }
    showTimer = new Timer();
    task = new GalleryHideTimerTask(this);
    showTimer.schedule(task, 5000);
  }

  //内部显示内容类，处理图片显示
  @Override
  public View makeView() {
    // ImageSwitcher calls this factory to build its child views, so every picture is centred and
    // scaled to fit the whole switcher.
    ImageView i = new ImageView(this);
    i.setScaleType(ImageView.ScaleType.FIT_CENTER);
    i.setLayoutParams(new ImageSwitcher.LayoutParams(
        android.widget.FrameLayout.LayoutParams.FILL_PARENT,
        android.widget.FrameLayout.LayoutParams.FILL_PARENT));
    return i;
  }
  
  /**
   * Both static helpers return the page's cached drawable for the given address and give the same
   * result.
   */
  public static Drawable lookupDrawable(SimplePagePicGallery2 page, String urlString) {
    return page.getCachedDrawable(urlString);
  }
  
  public static Drawable fetchDrawable(SimplePagePicGallery2 page, String urlString) {
      return page.getCachedDrawable(urlString);
  }  
  
  @Override
  protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tresult) {
    
    setContentView(com.sollavan.mcd33125.R.layout.simplepage_picgallery_layout);
    
    // 找到页面元素
    mRelativeLayout = (RelativeLayout) findViewById(com.sollavan.mcd33125.R.id.mainpage_relativeLayout);
    imageSwitcher = (ImageSwitcher)findViewById(com.sollavan.mcd33125.R.id.img_switcher);
    leftLayout = (LinearLayout)findViewById(com.sollavan.mcd33125.R.id.left_layout);
    rightLayout = (LinearLayout)findViewById(com.sollavan.mcd33125.R.id.right_layout);
    
    mButtonLeft = (Button) findViewById(com.sollavan.mcd33125.R.id.btn_left);
    mButtonPre = (Button) findViewById(com.sollavan.mcd33125.R.id.btn_pre);
    mButtonNext = (Button) findViewById(com.sollavan.mcd33125.R.id.btn_next);
    mTextTitle = (TextView) findViewById(com.sollavan.mcd33125.R.id.btn_text);
    pageCounter = (TextView) findViewById(com.sollavan.mcd33125.R.id.page_counter);
    
    // 获得VO对象的内容
    pageItem = (SimplePagePicGalleryVo) tresult.getPageVo();
    // Raw cast: the list is taken to hold SimplePagePicGalleryItemVo entries. It must not be
    // empty, since get(0) below runs without a size check.
    picItems = (ArrayList) tresult.getPageItemVoList();
    
    // 设置页面的背景
    FunctionPublic.setBackground(mRelativeLayout, pageItem.getBgType()+ "",
        pageItem.getBgPic(), pageItem.getBgColor());
    
    // The factory must be set before any setImageDrawable call, because that call needs the child
    // views to exist.
    imageSwitcher.setFactory(this);
    imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,
        android.R.anim.fade_in));
    imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,
        android.R.anim.fade_out));

    currentIndex = 0;
    
    Drawable showDrawable = getCachedDrawable(picItems.get(currentIndex).getPic());
    imageSwitcher.setImageDrawable(showDrawable);
    
    // Drawable alpha runs from 0 to 255, so 127 makes the side panels about half transparent.
    leftLayout.getBackground().setAlpha(127);
    rightLayout.getBackground().setAlpha(127);
    
    mTextTitle.setText(pageItem.getShowName());
    pageCounter.setText(String.valueOf(currentIndex + 1) + "/" + picItems.size());
    switchHandler = new GalleryHandler(this);
    
    imageSwitcher.setOnTouchListener(new GalleryPageSwipeListener(this));
    
    mButtonLeft.getBackground().setAlpha(50);
    
    mButtonLeft.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 按下Back键，返回上一页面
        pageBack();
      }

    });
    
    mButtonLeft.setOnTouchListener(new GalleryTouchListener(this));
    mButtonPre.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 按下Pre键，返回上一张图片
        if (currentIndex == 0) {
          currentIndex = picItems.size() - 1;
        } else {
          currentIndex = currentIndex - 1;
        }
        Drawable showDrawable = getCachedDrawable(picItems.get(currentIndex).getPic());
        imageSwitcher.setImageDrawable(showDrawable);
        pageCounter.setText(String.valueOf(currentIndex + 1) + "/" + picItems.size());
        restartShowTimer();
      }

    });
    mButtonNext.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 按下Next键，返回下一张图片
        if (currentIndex == picItems.size() - 1) {
          currentIndex = 0;
        } else {
          currentIndex = currentIndex + 1;
        }
        Drawable showDrawable = getCachedDrawable(picItems.get(currentIndex).getPic());
        imageSwitcher.setImageDrawable(showDrawable);
        pageCounter.setText(String.valueOf(currentIndex + 1) + "/" + picItems.size());
        restartShowTimer();
      }

    });
  }

  @Override
  protected void onDestroy() {
    // Stops any pending hide task so it does not run after the activity is gone.
    if (showTimer != null) {
      showTimer.cancel();
    }
    super.onDestroy();
  }

  @Override
  protected VoClassParsedProvider getParsedVoClass() {
    return new SimplePagePicGalleryParsedProvider(this);
  }
  
}
