/*
 * Dialog confirm listener that calls FunctionsSms.sendSmsMainEnter on a click, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.function.FunctionsSms;

public final class SmsEnterClickListener implements DialogInterface.OnClickListener {

	private FunctionsSms sms;
	public SmsEnterClickListener(FunctionsSms sms) {
		this.sms = sms;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		//onClick不用处理, 会自动隐藏pop
		sms.sendSmsMainEnter();
	}
	
}
