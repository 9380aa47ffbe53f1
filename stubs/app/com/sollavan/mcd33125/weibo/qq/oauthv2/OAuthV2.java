// Stand-in for the QQ weibo SDK (sign-in service, not served here): the sign-in state of one account.
package com.sollavan.mcd33125.weibo.qq.oauthv2;

public class OAuthV2 {

	private String accessToken;
	private String expiresIn;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}
}
