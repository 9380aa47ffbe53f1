package com.sollavan.mcd33125.activity.weibo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavan.mcd.vo.functions.ReAddVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.qq.api.TAPI;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2Client;

import unnamed.QQShareHandler;
import unnamed.QQShareUploadRunnable;
import unnamed.ShareTextCounterWatcher;

/**
 * 分享到腾讯微博: 未登录时先登录, 在线程中发表, 结果由shareHelper显示
 */
public class QQShareAct extends Activity {

	/** 腾讯微博的登录状态, 各分享界面共用 */
	public static OAuthV2 oauthV2 = new OAuthV2();
	public ProgressDialog progressDialog;
	public EditText contentEdit;
	public TextView wordCountView;
	public String imagePath;
	/** 发表的返回结果 */
	public String shareImageUrl;
	public TAPI tapi;
	public ReAddVo addResponse;
	public Handler shareHelper = new QQShareHandler(this, null);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_share);
		contentEdit = (EditText) findViewById(R.id.share_content);
		wordCountView = (TextView) findViewById(R.id.share_count);
		imagePath = getIntent().getStringExtra("imgpath");
		// The watcher is added before setText, so the text passed in the intent updates the word
		// count at once.
		contentEdit.addTextChangedListener(new ShareTextCounterWatcher(this));
		contentEdit.setText(getIntent().getStringExtra("content"));
		findViewById(R.id.share_send).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sign-in runs only when no access token is held. oauthV2 is static, so a login
				// made on any share screen is reused here.
				if (oauthV2.getAccessToken() == null) {
					OAuthV2Client.signIn(oauthV2);
				}
				progressDialog = ProgressDialog.show(QQShareAct.this, null, getString(R.string.share_sending));
				// The upload runs off the UI thread. progressDialog is assigned before the thread
				// starts.
				new Thread(new QQShareUploadRunnable(QQShareAct.this)).start();
			}
		});
	}
}
