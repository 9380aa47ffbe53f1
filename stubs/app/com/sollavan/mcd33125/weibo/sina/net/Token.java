// Stand-in for the Sina weibo SDK (sign-in service, not served here): the access token of a session.
package com.sollavan.mcd33125.weibo.sina.net;

public class Token {

	private String token;
	private String expiresIn;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}
}
