/*
 * Keeps each followed link inside the same web view and drives the page's progress bar, showing it
 * when a page starts loading and hiding it when the page finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;

public final class SimplePageWebViewClient extends WebViewClient {

	private SimplePageWeb web;
	
	public SimplePageWebViewClient(SimplePageWeb web) {
		this.web = web;
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// exposeHolder runs here and again in onPageStarted; returning true stops the web view
		// loading the URL a second time after loadUrl.
		web.exposeHolder(view, url);
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		web.exposeHolder(view, url);
		web.progressBar.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		web.progressBar.setVisibility(View.GONE);
	}

}
