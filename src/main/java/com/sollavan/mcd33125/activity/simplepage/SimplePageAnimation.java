package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.sollavan.mcd.vo.simplepage.SimplePageAnimationItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageAnimationVo;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.SimplePageAnimationHandler;
import unnamed.SimplePageAnimationParsedProvider;
import unnamed.SimplePageAnimationTimerTask;

/**
 * 帧动画页面：按playTime的间隔依次显示每一帧图片，显示到最后一帧时结束
 */
public class SimplePageAnimation extends BasePageActivity {
	public Handler animationHandler = new SimplePageAnimationHandler(this);
	private ArrayList<SimplePageAnimationItemVo> itemList;
	private ImageView frameView;
	private Timer timer;
	private int frameIndex;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vr) {
		SimplePageAnimationVo pageVo = (SimplePageAnimationVo) vr.getPageVo();
		itemList = (ArrayList<SimplePageAnimationItemVo>) vr.getPageItemVoList();
		frameView = new ImageView(this);
		frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		FunctionPublic.setBackground(frameView, pageVo.getBgType() + "", pageVo.getBgPic(), pageVo.getBgColor());
		setContentView(frameView);
		frameIndex = 0;
		frameView.setImageDrawable(getCachedDrawable(itemList.get(frameIndex).getPic()));
		timer = new Timer();
		timer.schedule(new SimplePageAnimationTimerTask(this), pageVo.getPlayTime(), pageVo.getPlayTime());
	}

	/** 显示下一帧，到最后一帧时发出结束消息 */
	public void animationContinue() {
		if (frameIndex < itemList.size() - 1) {
			frameIndex++;
			frameView.setImageDrawable(getCachedDrawable(itemList.get(frameIndex).getPic()));
		}
		if (frameIndex == itemList.size() - 1) {
			animationHandler.sendEmptyMessage(2);
		}
	}

	/** 停止计时，停在最后一帧 */
	public void animationEnd() {
		timer.cancel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageAnimationParsedProvider(this);
	}
}
