package com.sollavan.mcd33125.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sollavan.mcd.util.NetworkIO;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileDownLoaderCancelCallback;
import unnamed.FileDownLoaderCancelListener;
import unnamed.FileDownLoaderMainListener;

/**
 * 下载更新文件(完整地址列表)到资源目录，全部成功后记下最新文件的时间戳，并提示重新载入。
 */
public class FileDownLoader extends AsyncTask<Void, Integer, Boolean> {

	public Activity mActivity;
	private ArrayList<String> list;
	private ProgressDialog dialog;

	/**
	 * list holds full URLs; each file's name is the part after the last "/".
	 */
	public FileDownLoader(Activity activity, ArrayList list) {
		this.mActivity = activity;
		this.list = list;
	}

	@Override
	protected void onPreExecute() {
		dialog = new ProgressDialog(mActivity);
		dialog.setTitle(R.string.pageShow_dialog_title);
		dialog.setMessage(mActivity.getString(R.string.file_download_msg));
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Progress counts whole files finished, from 0 up to list.size().
		dialog.setMax(list.size());
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new FileDownLoaderCancelCallback(this));
		dialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		File dir = HQCHApplication.getInstance().getResourceDir();
		long newest = 0;
		try {
			// Cancelling is checked only between files, so a file already downloading finishes
			// first.
			for (int i = 0; i < list.size() && !isCancelled(); i++) {
				String url = list.get(i);
				NetworkIO.downFilesToSdcard(url, dir + File.separator);
				// Example: ".../res/a.json" becomes "a.json" in dir. A missing file has
				// lastModified 0, so newest stays 0.
				newest = Math.max(newest, new File(dir, url.substring(url.lastIndexOf("/") + 1)).lastModified());
				publishProgress(i + 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// The timestamp is saved only when at least one file exists and the run was not cancelled.
		if (newest > 0 && !isCancelled()) {
			HQCHApplication.mHelper.updateTimeStamp(String.valueOf(newest));
		}
		return true;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		dialog.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Boolean ok) {
		// The user may already have dismissed the dialog by cancelling it.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		if (!ok) {
			Toast.makeText(mActivity, R.string.file_download_failed, Toast.LENGTH_LONG).show();
			return;
		}
		new IphoneDialog.Builder(mActivity)
				.setTitle(R.string.pageShow_dialog_title)
				.setMessage(R.string.file_download_done)
				.setPositiveButton(R.string.file_download_restart, new FileDownLoaderMainListener(this))
				.setNegativeButton(R.string.file_update_dialog_next, new FileDownLoaderCancelListener(this))
				.show();
	}
}
