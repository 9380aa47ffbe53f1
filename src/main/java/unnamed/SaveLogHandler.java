/*
 * Reads the reply string from each message and acts on it by message type: 1 marks login and
 * logout records as sent, 2 reports a collect attempt and 3 reports a good rating.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.network.webservice.SaveLogRequest;

//handler返回信息
public final class SaveLogHandler extends Handler {

	private SaveLogRequest request;
	
	/**
	 * Only the request is kept; the public constructor below takes an extra access argument that
	 * it does not store.
	 */
	private SaveLogHandler(SaveLogRequest request) {
		this.request = request;
	}
	
	public SaveLogHandler(SaveLogRequest request, SaveLogRequestAccess access) {
		this(request);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// "soresult" is the reply string.
		String result = msg.getData().getString("soresult");
		switch (msg.what) { 
		// Comparing as "1".equals(result) means a missing reply counts as not done instead of
		// throwing.
		case 1:
			//修改登陆登出记录标识
			if ("1".equals(result)) {
				HQCHApplication.mHelper.updateLogFlag();
			}
			break; 
		case 2:
			//收藏
			if ("1".equals(result)) {
				// Toasts use HQCHApplication.mainActivity as their context, so it must be set
				// before any reply arrives.
				Toast.makeText(HQCHApplication.mainActivity, "收藏成功", Toast.LENGTH_SHORT).show();
			} else if ("-1".equals(result)) {
				// A reply of "-1" means the item was already collected, so the user is told that
				// rather than shown a failure.
				Toast.makeText(HQCHApplication.mainActivity, "您已收藏过", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(HQCHApplication.mainActivity, "收藏失败", Toast.LENGTH_SHORT).show();
			}
			break; 
		case 3:
			//好评
			if ("1".equals(result)) {
				Toast.makeText(HQCHApplication.mainActivity, "好评成功", Toast.LENGTH_SHORT).show();
			} else if ("-1".equals(result)) {
				Toast.makeText(HQCHApplication.mainActivity, "您已好评过", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(HQCHApplication.mainActivity, "好评失败", Toast.LENGTH_SHORT).show();
			}
			break; 
		} 
	}

}
