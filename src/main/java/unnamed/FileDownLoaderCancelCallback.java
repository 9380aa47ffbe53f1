/*
 * When the download dialog is cancelled, it cancels the FileDownLoader's task and shows a short
 * toast on the loader's activity with the download-cancelled string.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.network.FileDownLoader;

public final class FileDownLoaderCancelCallback implements DialogInterface.OnCancelListener {
	
	private FileDownLoader loader;
	
	public FileDownLoaderCancelCallback(FileDownLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		this.loader.cancel(true);
		Toast.makeText(
				this.loader.mActivity,
				this.loader.mActivity
						.getString(R.string.file_download_cancel),
				Toast.LENGTH_SHORT).show();
	}
}
