// Stand-in for the Sina weibo SDK (sign-in service, not served here): runs a request on its own thread.
package com.sollavan.mcd33125.weibo.sina.net;

import android.content.Context;

import java.io.IOException;

import unnamed.WeiboRequestThread;

public class AsyncWeiboRunner {

	// Stand-in for the Sina weibo SDK (sign-in service, not served here): what a request reports back.
	public interface RequestListener {

		void onComplete(String response);

		void onIOException(IOException e);

		void onError(WeiboException e);
	}

	public Weibo weibo;

	public AsyncWeiboRunner(Weibo weibo) {
		this.weibo = weibo;
	}

	public void request(Context context, String url, WeiboParameters params, String httpMethod,
			RequestListener listener) {
		new WeiboRequestThread(this, context, url, params, httpMethod, listener).start();
	}
}
