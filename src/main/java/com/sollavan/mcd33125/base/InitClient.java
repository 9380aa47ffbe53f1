package com.sollavan.mcd33125.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.sollavan.mcd.util.file.AssetsUtils;
import com.sollavan.mcd33125.R;

import java.io.IOException;

import unnamed.CopyAssetsTask;
import unnamed.InitClientHandler;

/**
 * 首次启动: 把安装包中的资源文件复制到资源目录，显示复制进度
 */
public class InitClient extends Activity {

	public ProgressDialog progressDialog;
	public Handler handler;
	public boolean copySuccess;
	public String[] assetFiles;
	public AssetsUtils assetsUtils;
	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		handler = new InitClientHandler(this);
		assetsUtils = new AssetsUtils();
		// A failed listing gives an empty array, so the dialog max becomes 0 and the copy task
		// still starts.
		try {
			assetFiles = assetsUtils.list(this);
		} catch (IOException e) {
			assetFiles = new String[0];
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle(R.string.init_title);
		progressDialog.setMessage(getString(R.string.init_message));
		// The user can't dismiss the dialog; it stays up until code closes it.
		progressDialog.setCancelable(false);
		progressDialog.setMax(assetFiles.length);
		progressDialog.show();
		// Copying runs on its own thread so the main thread can keep drawing the progress dialog.
		new Thread(new CopyAssetsTask(this)).start();
	}

	public void initFinish() {
		finish();
	}
}
