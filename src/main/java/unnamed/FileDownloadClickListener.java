package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.base.TempVoActivity;
import com.sollavan.mcd33125.network.FileDownLoader;

import java.util.ArrayList;

/**
 * Downloads the page's files again when the dialog button is pressed.
 */
public final class FileDownloadClickListener implements DialogInterface.OnClickListener {

	private TempVoActivity activity;
	private ArrayList<String> list;

	public FileDownloadClickListener(TempVoActivity activity, ArrayList<String> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An AsyncTask runs only once, so each click needs a new FileDownLoader; the same list
		// object is handed over.
		new FileDownLoader(activity, list).execute(new Void[] { null });
	}
}
