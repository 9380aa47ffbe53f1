package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only dismisses.
 */
final class FirstNoOpClickListener implements DialogInterface.OnClickListener {
	
	private SmsResultReceiver holder;
	
	FirstNoOpClickListener(SmsResultReceiver receiver) {
		holder = receiver;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
