package com.sollavan.mcd33125.activity.weibo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.DialogError;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialogListener;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;

import unnamed.SinaShareSendRunnable;
import unnamed.SinaShareTextWatcher;
import unnamed.SinaShareUpdateRunnable;

/**
 * 分享到新浪微博: 未登录时先登录, 有图片时连图片一起发表
 */
public class SinaShareAct extends MainWeiboAct implements WeiboDialogListener {

	public EditText contentEdit;
	public TextView wordCountView;
	public String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_share);
		contentEdit = (EditText) findViewById(R.id.share_content);
		wordCountView = (TextView) findViewById(R.id.share_count);
		imagePath = getIntent().getStringExtra("imgpath");
		// The watcher is added before setText, so the content from the intent is counted
		// immediately.
		contentEdit.addTextChangedListener(new SinaShareTextWatcher(this));
		contentEdit.setText(getIntent().getStringExtra("content"));
		findViewById(R.id.share_send).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With no valid session, authorization runs first, and onComplete(Bundle) sends
				// once login succeeds.
				if (Weibo.getInstance().isSessionValid()) {
					send();
				} else {
					Weibo.getInstance().authorize(SinaShareAct.this, SinaShareAct.this);
				}
			}
		});
	}

	private void send() {
		// Only a null path posts text alone. Any other value, even an empty string, goes through
		// the image sender.
		if (imagePath == null) {
			new SinaShareUpdateRunnable(this).run();
		} else {
			new SinaShareSendRunnable(this).run();
		}
	}

	/** 发表结果来自请求线程 */
	@Override
	public void onComplete(String response) {
		showResult(R.string.share_sina_ok);
	}

	@Override
	public void onError(WeiboException e) {
		super.onError(e);
		showResult(R.string.share_sina_fail);
	}

	private void showResult(final int resId) {
		// Result callbacks arrive on the request thread, so the toast is posted to the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(SinaShareAct.this, resId, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** 登录结果 */
	public void onComplete(Bundle values) {
		send();
	}

	public void onError(DialogError e) {
		showResult(R.string.share_sina_fail);
	}

	public void onWeiboException(WeiboException e) {
		showResult(R.string.share_sina_fail);
	}

	/**
	 * A cancelled login shows nothing and sends nothing.
	 */
	public void onCancel() {
	}
}
