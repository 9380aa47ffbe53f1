/*
 * A dialog button handler whose click does nothing itself, leaving the dialog to close on its own.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

	private HCollectionLongClickListener owner;

	DismissClickListener(HCollectionLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
