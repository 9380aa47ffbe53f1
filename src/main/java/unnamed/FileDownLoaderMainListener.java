/*
 * Dialog button listener that returns to the Main activity from the downloader's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.network.FileDownLoader;

public final class FileDownLoaderMainListener implements DialogInterface.OnClickListener {
	
	private FileDownLoader loader;
	
	public FileDownLoaderMainListener(FileDownLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = 
			new Intent(this.loader.mActivity, Main.class);
		// With CLEAR_TOP, if Main is already in the task, the activities above it are finished
		// instead of a new Main being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.loader.mActivity.startActivity(intent);
	}
}
