// Stand-in for the Sina weibo SDK (sign-in service, not served here): what the sign-in dialog reports back.
package com.sollavan.mcd33125.weibo.sina.net;

import android.os.Bundle;

public interface WeiboDialogListener {

	void onComplete(Bundle values);

	void onError(DialogError e);

	void onWeiboException(WeiboException e);

	void onCancel();
}
