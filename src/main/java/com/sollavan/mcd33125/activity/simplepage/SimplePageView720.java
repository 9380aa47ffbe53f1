package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;

import com.sollavan.mcd.vo.simplepage.SimplePageView720Vo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;

import unnamed.SimplePageView720Provider;

/**
 * 720度全景页面
 */
public class SimplePageView720 extends BasePageActivity {
	private BallSurfaceView720 ballView;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vr) {
		SimplePageView720Vo pageVo = (SimplePageView720Vo) vr.getPageVo();
		// ballView is only assigned here, so onResume and onPause depend on this having run. The
		// panorama bitmap comes from the application's cache, looked up by the page's pic value.
		ballView = new BallSurfaceView720(this, HQCHApplication.getInstance().getCachedBitmap(pageVo.getPic()));
		setContentView(ballView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The surface view is resumed and paused with the activity, so its drawing follows the
		// activity's lifecycle.
		ballView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ballView.onPause();
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageView720Provider(this);
	}
}
