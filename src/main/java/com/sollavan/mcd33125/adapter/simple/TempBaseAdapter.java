package com.sollavan.mcd33125.adapter.simple;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import com.sollavan.mcd33125.HQCHApplication;

import java.io.File;

/**
 * Shared helpers for the simple-page adapters. They resolve resources and navigate through the
 * application singleton.
 */
public abstract class TempBaseAdapter extends BaseAdapter {
	protected static final int textPadding = 8;
	
	protected String generateFilePath(String url) {
		// Relative url under the app resource directory, e.g. "a.png" becomes <resourceDir>/a.png.
		return HQCHApplication.getInstance().getResourceDir() +
			File.separator + url;
	}
	
	protected Drawable getCachedDrawable(String url) {
		return HQCHApplication.getInstance().getCachedDrawable(url);
	}

	protected void goNextPage(int type, String txt, boolean isSimple) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(type, txt, isSimple);
	}
	
	public void goNextPage(int type, String txt, boolean isSimple,
			String mboNmae) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(type, txt, isSimple,
				mboNmae);
	}
	public void goNextFunction(int id,String parm) {
		HQCHApplication.mainActivity.pageGroup.goNextFunction(id, parm);
	}
	public void goNext(int type, String txt, boolean isSimple,
			String mboNmae) {
		// types between 6000 and 7000 open a function instead of a page
		if (type >= 6000 && type < 7000) {
			HQCHApplication.mainActivity.pageGroup.goNextFunction(type, txt);
		} else {
			HQCHApplication.mainActivity.pageGroup.goNextPage(type, txt,
					isSimple, mboNmae);
		}

	}
}
