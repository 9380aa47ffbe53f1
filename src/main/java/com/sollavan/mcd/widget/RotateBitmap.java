package com.sollavan.mcd.widget;

import android.graphics.Bitmap;

/**
 * TouchableImageView显示的位图
 */
public class RotateBitmap {

	private Bitmap bitmap;

	/**
	 * Both size getters throw NullPointerException if the bitmap is null.
	 */
	public RotateBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
