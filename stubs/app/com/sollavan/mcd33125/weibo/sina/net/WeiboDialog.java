// Stand-in for the Sina weibo SDK (sign-in service, not served here): the sign-in page in a WebView; its redirect carries the token.
package com.sollavan.mcd33125.weibo.sina.net;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.DialogWebViewClient;

public class WeiboDialog extends Dialog {

	// Stand-in for the Sina weibo SDK (sign-in service, not served here): marker type of DialogWebViewClient's constructor.
	public static final class AccessTag {
	}

	private final String url;
	private final WeiboDialogListener listener;
	private ProgressDialog spinner;
	private FrameLayout content;
	private WebView webView;

	public WeiboDialog(Context context, String url, WeiboDialogListener listener) {
		super(context);
		this.url = url;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spinner = new ProgressDialog(getContext());
		content = new FrameLayout(getContext());
		webView = new WebView(getContext());
		webView.setVisibility(View.INVISIBLE);
		webView.setWebViewClient(new DialogWebViewClient(this, null));
		content.addView(webView);
		setContentView(content);
		webView.loadUrl(url);
	}

	public static Weibo getAuthConfig(WeiboDialog dialog) {
		return Weibo.getInstance();
	}

	/** Reads the token (or the error) from the redirect's fragment or query. */
	public static void handleRedirectUrl(WeiboDialog dialog, WebView view, String url) {
		Uri uri = Uri.parse(url.replace('#', '?'));
		if (uri.getQueryParameter("error") != null) {
			dialog.listener.onWeiboException(new WeiboException(uri.getQueryParameter("error")));
			return;
		}
		Bundle values = new Bundle();
		values.putString("access_token", uri.getQueryParameter("access_token"));
		values.putString("expires_in", uri.getQueryParameter("expires_in"));
		dialog.listener.onComplete(values);
	}

	public static WeiboDialogListener getListener(WeiboDialog dialog) {
		return dialog.listener;
	}

	public static ProgressDialog getProgressDialog(WeiboDialog dialog) {
		return dialog.spinner;
	}

	public static View getContentView(WeiboDialog dialog) {
		return dialog.content;
	}

	public static View getFrameView(WeiboDialog dialog) {
		return dialog.webView;
	}

	public static View getPendingView(WeiboDialog dialog) {
		return dialog.webView;
	}
}
