/*
 * Handler that turns location-service results into notifications. Each message carries a JSON
 * string under the key "soresult". For message 1, the string is parsed into DynLBSReturnVo
 * entries, stored on the service, and each entry is posted as a notification.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd.vo.dynreturn.DynLBSReturnVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.service.LBSService;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class LBSResultHandler extends Handler {

	private LBSService service;
	
	private LBSResultHandler(LBSService service) {
		super();
		this.service = service;
	}

	/**
	 * The tag argument is not read. It only selects this public constructor, which delegates to
	 * the private one.
	 */
	public LBSResultHandler(LBSService service, LBSServiceAccessTag tag) {
		this(service);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("soresult");
		System.out.println("获取通知:result:" + result); //$NON-NLS-1$
		// These three reply strings, and a missing value that equals none of them, are handled
		// differently: the three end the handling, with the service list left untouched.
		if ("404".equals(result) //$NON-NLS-1$
				|| "null".equals(result) //$NON-NLS-1$
				|| "000".equals(result)) { //$NON-NLS-1$
			return;
		}

		// Only what equal to 1 is acted on. Any other code is ignored after the reply check.
		switch (msg.what) {

		case 1:
			Type type = new DynLBSReturnListToken(this).getType();
			this.service.lbsResults = (ArrayList<DynLBSReturnVo>) service.parser
					.parseJson2List(result, type);
			if (this.service.lbsResults != null) {
				for (int index = 0; index < this.service.lbsResults.size(); index++) {
					// Each entry uses the current notificationId and then raises it by one. For
					// example, starting at 5 with three results uses 5, 6 and 7 and leaves 8.
					LBSService.showNotification(this.service, R.drawable.lbs_notify,
							this.service.lbsResults.get(index).getContent(), this.service.notificationId
									, this.service.lbsResults.get(index).getAmsPid(),
							this.service.lbsResults.get(index).getAmsTid(), 
							this.service.lbsResults.get(index).getContentId());
					this.service.notificationId++;
				}
			}
			break;
		}
		return;
	}

}
