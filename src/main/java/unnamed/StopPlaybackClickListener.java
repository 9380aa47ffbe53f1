package unnamed;

import android.content.DialogInterface;

/**
 * "知道了": closes the player after a playback error.
 */
public final class StopPlaybackClickListener implements DialogInterface.OnClickListener {

	private Mp4ErrorListener listener;

	public StopPlaybackClickListener(Mp4ErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// This finishes the whole activity held by the error listener, not only the dialog.
		listener.activity.finish();
	}
}
