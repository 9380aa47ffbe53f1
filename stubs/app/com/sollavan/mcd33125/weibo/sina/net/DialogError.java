// Stand-in for the Sina weibo SDK (sign-in service, not served here): a page of the sign-in dialog failed to load.
package com.sollavan.mcd33125.weibo.sina.net;

public class DialogError extends Throwable {

	private final int errorCode;
	private final String failingUrl;

	public DialogError(String message, int errorCode, String failingUrl) {
		super(message);
		this.errorCode = errorCode;
		this.failingUrl = failingUrl;
	}

	@Override
	public String toString() {
		return getMessage() + " (" + errorCode + ", " + failingUrl + ")";
	}
}
