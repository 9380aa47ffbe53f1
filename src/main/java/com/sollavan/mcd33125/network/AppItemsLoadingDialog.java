/*
 * Abstract LoadingDialog base that takes no parameters, produces a List of AppItem and passes null
 * as its failure message.
 */
package com.sollavan.mcd33125.network;

import android.app.Activity;

import com.sollavan.mcd.vo.simplepage.AppItem;

import java.util.List;

/**
 * 下载首页列表的对话框
 * 
 */
public abstract class AppItemsLoadingDialog extends
		LoadingDialog<Void, List<AppItem>> {

	public AppItemsLoadingDialog(final Activity pActivity, String dialogTitle,
			String dialogMessage) {
		super(pActivity, dialogTitle, dialogMessage, null);
	}
}
