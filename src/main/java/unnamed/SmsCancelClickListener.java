/*
 * Dialog click listener that takes no action on click; it only holds the FunctionsSms reference
 * given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.function.FunctionsSms;

public final class SmsCancelClickListener implements DialogInterface.OnClickListener {
	private FunctionsSms sms;
	public SmsCancelClickListener(FunctionsSms sms) {
		this.sms = sms;
	}
	public void onClick(DialogInterface dialog, int which) {
		//onClick不用处理, 会自动隐藏pop
	}
}
