/*
 * Starts a file download of the stored list with the updater's activity when the dialog button is
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.network.FileDownLoader;
import com.sollavan.mcd33125.network.FileUpdater;

import java.util.ArrayList;

public final class FileUpdaterDownloadListener implements DialogInterface.OnClickListener {
	private FileUpdater updater;
	private ArrayList list;

	public FileUpdaterDownloadListener(FileUpdater updater, ArrayList list) {
		this.updater = updater;
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A new FileDownLoader is built on each click and gets the list by reference, as stored.
		new FileDownLoader(updater.mActivity,
				list).execute(new Void[] { null });
	}

}
