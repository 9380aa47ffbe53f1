/*
 * Dialog click listener holding a FileUpdater; its onClick body is empty, so pressing this button
 * changes no state here.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.network.FileUpdater;

public final class FileUpdaterCancelListener implements DialogInterface.OnClickListener {
	private FileUpdater updater;
	
	public FileUpdaterCancelListener(FileUpdater updater) {
		this.updater = updater;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
