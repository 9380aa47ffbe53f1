package com.sollavan.mcd.util.imge;

import android.graphics.Bitmap;

public class BitmapUitl {

	/** 把位图缩放到指定宽高 */
	public static Bitmap resize(Bitmap bitmap, float newWidth, float newHeight) {
		// Rounds to whole pixels and never below 1, e.g. 0.3 x 10.6 gives 1 x 11.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(newWidth)), Math.max(1, Math.round(newHeight)), true);
	}
}
