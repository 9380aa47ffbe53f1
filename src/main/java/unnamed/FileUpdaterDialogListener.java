/*
 * Dialog click listener that keeps a FileUpdater reference; onClick does nothing, so this listener
 * adds no action to the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.network.FileUpdater;

public final class FileUpdaterDialogListener implements DialogInterface.OnClickListener {
	private FileUpdater updater;

	public FileUpdaterDialogListener(FileUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
