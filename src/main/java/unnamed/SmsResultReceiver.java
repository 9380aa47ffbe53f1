/*
 * Reacts to a broadcast's result code for an SMS send. On RESULT_OK it shows a success dialog and
 * writes the message into the system SMS store; otherwise it shows a failure dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionsSms;

public final class SmsResultReceiver extends BroadcastReceiver{

	private FunctionsSms sms;
	public SmsResultReceiver(FunctionsSms sms) {
		super();
		this.sms = sms;
	}
	
	public void onReceive(Context context, Intent intent) {
		// getResultCode reads the code the broadcast sender set, so only RESULT_OK counts as
		// success; every other code goes to the failure dialog.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			new IphoneDialog.Builder(context)
			.setTitle(R.string.title)
			.setMessage(R.string.status_result_ok)
			.setPositiveButton(R.string.ok, new SmsSentOkListener(this))
			.show();
			
			//发送成功, 存到已发送中
			String address = sms.smsInfo.getAddress();
			String msg = sms.smsInfo.getMsg();
			ContentValues values = new ContentValues();
			values.put("date", System.currentTimeMillis());
			values.put("read", 0);
			// In the Android SMS provider, type 2 marks a sent message; the address and body come
			// from sms.smsInfo.
			values.put("type", 2);
			values.put("address", address);
			values.put("body", msg);
			sms.context.getContentResolver().insert(Uri.parse("content://sms"), values);
			break;

		default:
			new IphoneDialog.Builder(context)
			.setTitle(R.string.title)
			.setMessage(R.string.status_result_fail)
			.setPositiveButton(R.string.ok, new SecondNoOpClickListener(this))
			.show();
			break;
		}
	}
	
}
