/*
 * Dialog button handler tied to an SmsResultReceiver; its empty onClick runs no action.
 */
package unnamed;

import android.content.DialogInterface;

final class SmsSentOkListener implements DialogInterface.OnClickListener {
	
	private SmsResultReceiver holder;
	
	SmsSentOkListener(SmsResultReceiver receiver) {
		holder = receiver;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
