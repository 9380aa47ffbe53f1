/*
 * Web chrome client for the simple web page; its alert hook only passes to the default behaviour,
 * so JavaScript alerts act as if nothing were overridden.
 */
package unnamed;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;

public final class SimplePageWebChromeClient extends WebChromeClient {

	private SimplePageWeb web;
	
	public SimplePageWebChromeClient(SimplePageWeb web) {
		this.web = web;
	}
	
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
	}

}
