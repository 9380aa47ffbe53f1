package com.sollavan.mcd.widget;

/**
 * 视频画面尺寸改变时的回调
 */
public interface MySizeChangeLinstener {
	/**
	 * Called on every surface size change, which can happen more than once.
	 */
	public void doMyThings();
}
