// Stand-in for the Sina weibo SDK (sign-in service, not served here): signs in at once and keeps the posted statuses in memory.
package com.sollavan.mcd33125.weibo.sina.net;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.WeiboAuthDialogListener;

public class Weibo {

	public static final String SERVER = "https://api.weibo.example/2/";
	private static final String REDIRECT_URL = "https://api.weibo.example/oauth2/default.html";
	private static Weibo instance;

	private Token accessToken;
	private WeiboDialogListener dialogListener;
	/** The parameters of every status posted so far. */
	public final List<WeiboParameters> posts = new ArrayList<WeiboParameters>();

	public static synchronized Weibo getInstance() {
		if (instance == null) {
			instance = new Weibo();
		}
		return instance;
	}

	public Token getAccessToken() {
		return accessToken;
	}

	public boolean isSessionValid() {
		return accessToken != null && !TextUtils.isEmpty(accessToken.getToken());
	}

	public String getRedirectUrl() {
		return REDIRECT_URL;
	}

	public static Token getWeiboToken(Weibo weibo) {
		return weibo.accessToken;
	}

	public static void setWeiboToken(Weibo weibo, Token token) {
		weibo.accessToken = token;
	}

	public static WeiboDialogListener getDialogListener(Weibo weibo) {
		return weibo.dialogListener;
	}

	/** Opens the sign-in page; this service's page answers at once with a new token. */
	public void authorize(Context context, WeiboDialogListener listener) {
		dialogListener = listener;
		CookieSyncManager.createInstance(context);
		String url = REDIRECT_URL + "#access_token=" + Long.toHexString(System.nanoTime()) + "&expires_in=86400";
		new WeiboDialog(context, url, new WeiboAuthDialogListener(this)).show();
	}

	/** Posts a status (with its "pic" file when given); the same text twice is refused. */
	public String request(Context context, String url, WeiboParameters params, String httpMethod, Token token)
			throws WeiboException {
		if (token == null || TextUtils.isEmpty(token.getToken())) {
			throw new WeiboException("invalid access token");
		}
		String pic = params.getValue("pic");
		if (pic != null && !new File(pic).isFile()) {
			throw new WeiboException("picture not found: " + pic);
		}
		synchronized (posts) {
			for (WeiboParameters post : posts) {
				if (post.getValue("status").equals(params.getValue("status"))) {
					throw new WeiboException("repeat content!");
				}
			}
			posts.add(params);
			return "{\"id\":" + posts.size() + "}";
		}
	}
}
