// Stand-in for the Sina weibo SDK (sign-in service, not served here): a refused request or sign-in.
package com.sollavan.mcd33125.weibo.sina.net;

public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}
