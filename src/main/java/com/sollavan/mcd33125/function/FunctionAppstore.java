package com.sollavan.mcd33125.function;

import android.content.Intent;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.base.AppSelector;

/**
 * 客户端选择: 功能文件中的客户端列表由AppSelector显示
 */
public class FunctionAppstore {
	private String xml;

	/**
	 * name is a file name inside the resource directory, passed on as the "xml" extra.
	 */
	public FunctionAppstore(String name) {
		this.xml = name;
	}

	public void startFunctions() {
		Intent intent = new Intent(HQCHApplication.mainActivity, AppSelector.class);
		// AppSelector resolves this name against the resource directory and reads its client list.
		intent.putExtra("xml", xml);
		HQCHApplication.mainActivity.startActivity(intent);
	}
}
