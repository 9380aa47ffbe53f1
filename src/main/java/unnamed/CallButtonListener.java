package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sollavan.mcd33125.activity.dyn.DynArticleIntro;

/**
 * Dialog button handler that dials a fixed number, using the context obtained from the enclosing
 * DynArticleIntro.CallClickListener instance.
 */
public final class CallButtonListener implements DialogInterface.OnClickListener {
	
	private DynArticleIntro.CallClickListener owner;
	
	public CallButtonListener(DynArticleIntro.CallClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(
				"tel:" + "4000000000"));
		// ACTION_CALL places the call directly rather than opening the dialer.
		DynArticleIntro.getHostContext(owner.outer).startActivity(intent);
	}

}
