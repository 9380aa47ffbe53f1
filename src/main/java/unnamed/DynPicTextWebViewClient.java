/*
 * Web view client for a DynPicText page that returns true for every URL, so tapping a link never
 * loads anything in the view.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollavan.mcd33125.activity.dyn.DynPicText;

public final class DynPicTextWebViewClient extends WebViewClient {
	private DynPicText text;
	
	public DynPicTextWebViewClient(DynPicText text) {
		this.text = text;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return true;
	}

}
