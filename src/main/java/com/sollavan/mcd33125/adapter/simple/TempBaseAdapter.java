/*
 * Gives the simple page list adapters shared helpers that resolve resource file paths and cached
 * drawables through the application singleton. It also forwards navigation requests to the main
 * activity's page group.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import com.sollavan.mcd33125.HQCHApplication;

import java.io.File;

public abstract class TempBaseAdapter extends BaseAdapter {
	/**
	 * Horizontal padding in pixels that subclasses apply to both sides of their text views.
	 */
	protected static final int textPadding = 8;
	
	/**
	 * Joins the application's resource directory and the url with the platform file separator, so
	 * "a.png" becomes the resource directory plus "/a.png" on Android.
	 */
	protected String generateFilePath(String url) {
		return HQCHApplication.getInstance().getResourceDir() +
			File.separator + url;
	}
	
	protected Drawable getCachedDrawable(String url) {
		return HQCHApplication.getInstance().getCachedDrawable(url);
	}

	protected void goNextPage(int templateId, String pid, boolean isSimple) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isSimple);
	}
	
	public void goNextPage(int templateId, String pid, boolean isSimple,
			String contentId) {
		HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid, isSimple,
				contentId);
	}
	public void goNextFunction(int fid,String pid) {
		HQCHApplication.mainActivity.pageGroup.goNextFunction(fid, pid);
	}
	public void goNext(int templateId, String pid, boolean isSimple,
			String contentId) {
		// template ids between 6000 and 7000 open a function instead of a page
		if (templateId >= 6000 && templateId < 7000) {
			// The template id itself is passed as the function id, and isSimple and contentId are
			// not forwarded on this path; e.g. 6500 calls goNextFunction(6500, pid), while 5999 or
			// 7000 open a page.
			HQCHApplication.mainActivity.pageGroup.goNextFunction(templateId, pid);
		} else {
			HQCHApplication.mainActivity.pageGroup.goNextPage(templateId, pid,
					isSimple, contentId);
		}

	}
}
