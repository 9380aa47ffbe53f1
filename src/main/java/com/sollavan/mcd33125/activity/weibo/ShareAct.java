package com.sollavan.mcd33125.activity.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollavan.mcd33125.R;

/**
 * 分享文字: 选择新浪或腾讯微博后打开对应的分享界面
 */
public class ShareAct extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functions_share);
		findViewById(R.id.btn_sina).setOnClickListener(this);
		findViewById(R.id.btn_qq).setOnClickListener(this);
	}

	public void onClick(View v) {
		Intent intent = new Intent(this, v.getId() == R.id.btn_sina ? SinaShareAct.class : QQShareAct.class);
		// Every extra of the incoming intent, such as content and imgpath, is passed on to the
		// chosen share screen. This picker finishes, so back does not return to it.
		intent.putExtras(getIntent());
		startActivity(intent);
		finish();
	}
}
