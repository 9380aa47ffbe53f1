// Stand-in for the QQ weibo SDK (sign-in service, not served here): signs in at once; its HTTP client has nothing to close.
package com.sollavan.mcd33125.weibo.qq.oauthv2;

public class OAuthV2Client {

	private static final QHttpClient client = new QHttpClient();

	public static QHttpClient getQHttpClient() {
		return client;
	}

	public static void signIn(OAuthV2 oAuth) {
		oAuth.setAccessToken(Long.toHexString(System.nanoTime()));
		oAuth.setExpiresIn("604800");
	}
}
