package com.sollavan.mcd.util;

import android.view.View;

import unnamed.ButtonFocusListener;
import unnamed.ButtonTouchListener;

/**
 * 按钮按下或获得焦点时给背景加深色滤镜。
 */
public class ButtonColorFilter {

	/** 按下/选中：颜色变暗 */
	private static final float[] SELECTED = new float[] {
			0.7f, 0, 0, 0, 0,
			0, 0.7f, 0, 0, 0,
			0, 0, 0.7f, 0, 0,
			0, 0, 0, 1, 0 };

	/** 原色 */
	private static final float[] NORMAL = new float[] {
			1, 0, 0, 0, 0,
			0, 1, 0, 0, 0,
			0, 0, 1, 0, 0,
			0, 0, 0, 1, 0 };

	/**
	 * Replaces any touch or focus listener already set on the view.
	 */
	public static void setButtonFocusChanged(View view) {
		view.setOnTouchListener(new ButtonTouchListener());
		view.setOnFocusChangeListener(new ButtonFocusListener());
	}

	/**
	 * Scales R, G and B by 0.7 and keeps alpha, e.g. red 200 becomes 140. The shared array itself
	 * is returned, so edits affect every caller.
	 */
	public static float[] getSelectedMatrix() {
		return SELECTED;
	}

	public static float[] getNormalMatrix() {
		return NORMAL;
	}
}
