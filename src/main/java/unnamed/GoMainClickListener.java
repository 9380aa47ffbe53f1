package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.base.TempVoActivity;

/**
 * Restarts Main; CLEAR_TOP finishes the activities above it.
 */
public final class GoMainClickListener implements DialogInterface.OnClickListener {

	private TempVoActivity activity;

	public GoMainClickListener(TempVoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, Main.class);
		// With standard launch mode, CLEAR_TOP also finishes an existing Main and starts it again.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
