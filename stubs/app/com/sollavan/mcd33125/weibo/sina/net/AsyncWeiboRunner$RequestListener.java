// Stand-in for the Sina weibo SDK (sign-in service, not served here): what a request reports back.
package com.sollavan.mcd33125.weibo.sina.net;

import java.io.IOException;

public interface AsyncWeiboRunner$RequestListener {

	void onComplete(String response);

	void onIOException(IOException e);

	void onError(WeiboException e);
}
