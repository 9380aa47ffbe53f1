/*
 * Turns share result messages into toasts on the QQShareAct: 1 shows share_qq_ok, 2
 * share_qq_repeat and -1 share_qq_fail, while other codes show nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.weibo.QQShareAct;

public final class QQShareHandler extends Handler{
	private QQShareAct activity;
	
	private QQShareHandler(QQShareAct qqShareAct){
		this.activity = qqShareAct;
	}

	/**
	 * Callers must supply a QQShareActAccessor to build one; only the activity is stored.
	 */
	public QQShareHandler(QQShareAct qqShareAct, QQShareActAccessor accessor){
		this(qqShareAct);
	}
	
	@Override
	public void handleMessage(Message msg){
		// The progress dialog is dismissed for every message, including unrecognized codes, before
		// any toast.
		if(activity.progressDialog != null){
			activity.progressDialog.dismiss();
		}
		switch(msg.what){
			case 1:
				Toast.makeText(activity, R.string.share_qq_ok,
				Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(activity, R.string.share_qq_repeat,
				Toast.LENGTH_SHORT).show();
				break;
			case -1:
				Toast.makeText(activity, R.string.share_qq_fail,
				Toast.LENGTH_SHORT).show();
				break;
			default:
				break;				
		}
	}
}
