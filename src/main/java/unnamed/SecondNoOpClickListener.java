/*
 * Dialog button handler tied to an SmsResultReceiver; its empty onClick runs no extra action.
 */
package unnamed;

import android.content.DialogInterface;

final class SecondNoOpClickListener implements DialogInterface.OnClickListener {
	
	private SmsResultReceiver holder;
	
	SecondNoOpClickListener(SmsResultReceiver h) {
		holder = h;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}

}
