/*
 * Shows the weibo_token_fail toast on SimplePageMore for message codes -1 and -2; any other code
 * is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;

public final class SimplePageMoreHandler extends Handler{
	private SimplePageMore more;
	
	private SimplePageMoreHandler(SimplePageMore more) {
		this.more = more;
	}

	/**
	 * Needs a SimplePageMore.AccessTag argument to build; the tag itself is not stored.
	 */
	public SimplePageMoreHandler(SimplePageMore more, SimplePageMore.AccessTag o) {
		this(more);
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
			case -1:
				more.showToast(R.string.weibo_token_fail);
				break;
			case -2:
				more.showToast(R.string.weibo_token_fail);
				break;
		}
	}

}
