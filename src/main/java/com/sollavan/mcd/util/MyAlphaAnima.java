package com.sollavan.mcd.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 触摸时视图变半透明，松开后恢复；不消费事件，点击监听照常执行。
 */
public class MyAlphaAnima implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			alpha(v, 1f, 0.5f);
			break;
		case MotionEvent.ACTION_UP:
		// Cancel also restores alpha, otherwise a touch that slides away leaves the view at half
		// alpha.
		case MotionEvent.ACTION_CANCEL:
			alpha(v, 0.5f, 1f);
			break;
		}
		return false;
	}

	private void alpha(View v, float from, float to) {
		AlphaAnimation anim = new AlphaAnimation(from, to);
		anim.setDuration(100);
		// Fill after keeps the end alpha. Without it the view would snap back to opaque after 100
		// ms.
		anim.setFillAfter(true);
		v.startAnimation(anim);
	}
}
