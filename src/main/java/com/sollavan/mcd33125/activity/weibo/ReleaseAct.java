package com.sollavan.mcd33125.activity.weibo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.sollavan.mcd.vo.functions.ReAddVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.qq.api.TAPI;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2Client;
import com.sollavan.mcd33125.weibo.sina.net.DialogError;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialogListener;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;

import unnamed.ReleaseActHandler;
import unnamed.WeiboPostTask;
import unnamed.WeiboUpdateStatusTask;
import unnamed.WeiboUploadStatusTask;

/**
 * 发表图片和文字到新浪或腾讯微博, 结果由resultHandler显示
 */
public class ReleaseAct extends MainWeiboAct implements WeiboDialogListener, View.OnClickListener {

	public ProgressDialog progressDialog;
	public String content;
	public String imagePath;
	public TAPI qqTapi;
	/**
	 * This is the same static login state as QQShareAct.oauthV2, so a Tencent login made on either
	 * screen holds for both.
	 */
	public OAuthV2 qqOAuth = QQShareAct.oauthV2;
	/** 腾讯微博发表的返回结果 */
	public String shareResult;
	public ReAddVo addResponse;
	public Handler resultHandler = new ReleaseActHandler(this, null);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functions_share);
		content = getIntent().getStringExtra("content");
		imagePath = getIntent().getStringExtra("imgpath");
		findViewById(R.id.btn_sina).setOnClickListener(this);
		findViewById(R.id.btn_qq).setOnClickListener(this);
	}

	public void onClick(View v) {
		// The progress dialog is shown for both buttons, before any sign-in or authorization
		// prompt.
		progressDialog = ProgressDialog.show(this, null, getString(R.string.share_sending));
		if (v.getId() == R.id.btn_qq) {
			if (qqOAuth.getAccessToken() == null) {
				OAuthV2Client.signIn(qqOAuth);
			}
			new Thread(new WeiboPostTask(this)).start();
		} else if (Weibo.getInstance().isSessionValid()) {
			sinaSend();
		} else {
			// With no valid Sina session, authorization comes first, and onComplete(Bundle) then
			// does the send.
			Weibo.getInstance().authorize(this, this);
		}
	}

	private void sinaSend() {
		// A null or empty image path posts text only. Any other path uploads the image with the
		// text.
		if (TextUtils.isEmpty(imagePath)) {
			new WeiboUpdateStatusTask(this).run();
		} else {
			new WeiboUploadStatusTask(this).run();
		}
	}

	/** 新浪微博发表结果(请求线程): 1成功, 2内容重复, -1失败 */
	@Override
	public void onComplete(String response) {
		resultHandler.sendEmptyMessage(1);
	}

	@Override
	public void onError(WeiboException e) {
		super.onError(e);
		// A failure whose message contains "repeat" is reported as 2 (duplicate content). Any
		// other failure, including one with a null message, is reported as -1.
		resultHandler.sendEmptyMessage(e.getMessage() != null && e.getMessage().contains("repeat") ? 2 : -1);
	}

	/** 登录结果 */
	public void onComplete(Bundle values) {
		sinaSend();
	}

	public void onError(DialogError e) {
		resultHandler.sendEmptyMessage(-1);
	}

	public void onWeiboException(WeiboException e) {
		resultHandler.sendEmptyMessage(-1);
	}

	public void onCancel() {
		// A cancelled authorization only closes the progress dialog, and nothing is sent.
		progressDialog.dismiss();
	}
}
