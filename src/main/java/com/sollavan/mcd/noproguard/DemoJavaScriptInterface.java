package com.sollavan.mcd.noproguard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

/**
 * 网页中点击图片时调用 window.loadimg.showImage(url)，把图片地址发给handler显示大图。
 */
public class DemoJavaScriptInterface {

	private Handler handler;
	private int what;

	public DemoJavaScriptInterface(Handler handler, int what) {
		this.handler = handler;
		this.what = what;
	}

	/**
	 * Called from page JavaScript on a background thread. The Handler delivers the URL on its own
	 * thread under the key "picurl".
	 */
	@JavascriptInterface
	public void showImage(String url) {
		Message msg = handler.obtainMessage(what);
		Bundle b = new Bundle();
		b.putString("picurl", url);
		msg.setData(b);
		handler.sendMessage(msg);
	}
}
