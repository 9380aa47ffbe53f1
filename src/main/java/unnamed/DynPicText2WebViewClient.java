package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollavan.mcd33125.activity.dyn.DynPicText2;

/**
 * Set on the page's WebView so taps on links stay inside the shown content.
 */
public final class DynPicText2WebViewClient extends WebViewClient {
	private DynPicText2 text;
	public DynPicText2WebViewClient(DynPicText2 text) {
		this.text = text;
	}
	/**
	 * Consumes every link, so the WebView never navigates away from its content.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 相应用户连接，不对WebView进行跳转
		return true;
	}
};
