/*
 * Broadcast receiver tied to a FunctionsSms instance; its onReceive is empty, so any broadcast it
 * is registered for is received and ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollavan.mcd33125.function.FunctionsSms;

public final class SmsStatusReceiver extends BroadcastReceiver {

	private FunctionsSms sms;
	public SmsStatusReceiver(FunctionsSms sms) {
		super();
		this.sms = sms;
	}
	
	public void onReceive(Context context, Intent intent) {
	}

}
