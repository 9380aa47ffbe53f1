/*
 * Handles the result of the authorization dialog for a Weibo object. On completion it stores the
 * returned access token and expiry in the Weibo's Token, then reports success or failure to the
 * Weibo's own dialog listener. Errors, exceptions and cancels are logged and forwarded to that
 * listener unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.sollavan.mcd33125.weibo.sina.net.DialogError;
import com.sollavan.mcd33125.weibo.sina.net.Token;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialogListener;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;

public final class WeiboAuthDialogListener implements WeiboDialogListener {
	private Weibo weibo;
	
	public WeiboAuthDialogListener(Weibo inWeibo) {
		weibo = inWeibo;
	}

	@Override
	public final void onComplete(final Bundle values) {
		// Syncs the WebView cookie store before the result is read.
		CookieSyncManager.getInstance().sync();
		// The Token is created on first use, so the setters below always have a target.
		if (null == Weibo.getWeiboToken(weibo)) {
			Weibo.setWeiboToken(weibo, new Token());
		}
		
		// Both values are read from the bundle as strings; a missing key gives null.
		String token = values.getString("access_token");
		String expires_in = values.getString("expires_in");
		Weibo.getWeiboToken(weibo).setToken(token);
		Weibo.getWeiboToken(weibo).setExpiresIn(expires_in);
		// isSessionValid decides whether the stored values make a valid session. A failure is
		// passed on as a WeiboException rather than through onError.
		if (weibo.isSessionValid()) {
			Log.d("Weibo-authorize", "Login Success! expires=" + Weibo.getWeiboToken(weibo).getExpiresIn());
			Weibo.getDialogListener(weibo).onComplete(values);
		} else {
			Log.d("Weibo-authorize", "Failed to receive access token");
			Weibo.getDialogListener(weibo).onWeiboException(
					new WeiboException("Failed to receive access token."));
		}
	}

	@Override
	public final void onError(final DialogError e) {
		Log.d("Weibo-authorize", "Login failed: " + e);
		Weibo.getDialogListener(weibo).onError(e);
	}

	@Override
	public final void onWeiboException(final WeiboException e) {
		Log.d("Weibo-authorize", "Login failed: " + e);
		Weibo.getDialogListener(weibo).onWeiboException(e);
	}

	@Override
	public final void onCancel() {
		Log.d("Weibo-authorize", "Login canceled");
		Weibo.getDialogListener(weibo).onCancel();
	}
}
