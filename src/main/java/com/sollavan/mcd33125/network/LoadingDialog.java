package com.sollavan.mcd33125.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import unnamed.LoadingDialogCancelListener;

/**
 * 后台加载数据时显示等待对话框(可取消)；加载中发布的异常或空结果显示失败信息，
 * 成功时把结果交给doStuffWithResult。
 */
public abstract class LoadingDialog<Params, Result> extends AsyncTask<Params, Exception, Result>
		implements ResultProvider<Result> {

	public Activity mActivity;
	private String title;
	private String message;
	private String failMessage;
	private ProgressDialog dialog;
	private boolean failed;

	public LoadingDialog(Activity activity, String title, String message, String failMessage) {
		this.mActivity = activity;
		this.title = title;
		this.message = message;
		this.failMessage = failMessage;
	}

	@Override
	public void onPreExecute() {
		dialog = new ProgressDialog(mActivity);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new LoadingDialogCancelListener(this));
		dialog.show();
	}

	/**
	 * Each published exception marks the load failed and shows the toast; onPostExecute then skips
	 * the result and shows no second toast.
	 */
	@Override
	protected void onProgressUpdate(Exception... values) {
		failed = true;
		showFailMsg();
	}

	protected void showFailMsg() {
		// A null failMessage makes failures silent.
		if (failMessage != null) {
			Toast.makeText(mActivity, failMessage, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		// Cancelling may already have dismissed the dialog.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (failed) {
			return;
		}
		// A null result counts as a failure, even when nothing was published.
		if (result == null) {
			showFailMsg();
			return;
		}
		doStuffWithResult(result);
	}
}
