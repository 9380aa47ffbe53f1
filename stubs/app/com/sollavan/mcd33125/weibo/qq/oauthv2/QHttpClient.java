// Stand-in for the QQ weibo SDK (sign-in service, not served here): the shared HTTP client; holds no connection.
package com.sollavan.mcd33125.weibo.qq.oauthv2;

public class QHttpClient {

	public void shutdownConnection() {
	}
}
