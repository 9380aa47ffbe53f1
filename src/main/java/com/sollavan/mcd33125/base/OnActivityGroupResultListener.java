package com.sollavan.mcd33125.base;

import android.content.Intent;

/**
 * 嵌在PageGroup中的页面通过它接收startActivityForResult的结果
 */
public interface OnActivityGroupResultListener {
	/**
	 * Takes the same arguments as Activity.onActivityResult.
	 */
	void onActivityGroupResult(int requestCode, int resultCode, Intent data);
}
