/*
 * Dialog button listener that holds a FileDownLoader. Its onClick body is empty, so a click runs
 * no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.network.FileDownLoader;

public final class FileDownLoaderCancelListener implements DialogInterface.OnClickListener {
	
	private FileDownLoader loader;
	
	public FileDownLoaderCancelListener(FileDownLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
