/*
 * Reads share content from a file in the app's resource directory and parses it into a
 * FunctionsShareVo; the intent extra "xml" names the file. Two buttons then put the parsed text,
 * and an absolute image path when a picture is named, into an intent for the Sina or QQ share
 * activity, and this screen closes.
 */
package com.sollavan.mcd33125.activity.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sollavan.mcd.vo.functions.FunctionsShareVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 分享
 */
public class FunctionsShare extends Activity {
	
	Context context = this;
	private Button btn_sina;
	private Button btn_qq;
	private Button btn_clear;
	/**
	 * Starts as an empty instance, so if reading or parsing throws, the click handler still reads
	 * from this object rather than from a null field.
	 */
	FunctionsShareVo shareData = new FunctionsShareVo();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.functions_share);
        String xml = getIntent().getStringExtra("xml");
        File file = new File(HQCHApplication.getInstance().getResourceDir(), xml);
        try {
        	InputStream in = new FileInputStream(file);
        	// If the file is missing or fails to parse, the error is only printed and shareData
        	// stays empty.
        	shareData = (FunctionsShareVo) HQCHApplication.getInstance().mJsonParserProvider.getPageVoParser()
        			.parseData(in, FunctionsShareVo.class);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        initWidget();
	}

	private void initWidget() {
		btn_sina = (Button) findViewById(R.id.btn_sina);
		btn_qq = (Button) findViewById(R.id.btn_qq);
		btn_sina.setOnClickListener(new MyBtnClickListener(FunctionsShare.this));
		btn_qq.setOnClickListener(new MyBtnClickListener(FunctionsShare.this));
	}

	/**
	 * Static, so it reaches the activity only through the explicit share field. One handler type
	 * serves both buttons and picks the target activity by view id.
	 */
	static class MyBtnClickListener implements View.OnClickListener{
		private FunctionsShare share;
		MyBtnClickListener(FunctionsShare share) {
			this.share = share;
		}
		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			bundle.putString("content", share.shareData.getText());
			// only pass an image path when the share data has a picture
			if(share.shareData.getPic() != null && !"".equals(share.shareData.getPic()))
				bundle.putString("imgpath", HQCHApplication.getInstance().getResourceDir() + "/" +share.shareData.getPic());
			switch (v.getId()) {
			case R.id.btn_sina:
				Intent sinaAct = new Intent(share.context, SinaShareAct.class);
				sinaAct.putExtras(bundle);
				share.startActivity(sinaAct);
				// Finishing right after starting the share activity removes this chooser from the
				// back stack, so leaving the share screen does not return here.
				share.finish();
				break;
			case R.id.btn_qq:
				Intent qqAct = new Intent(share.context, QQShareAct.class);
				qqAct.putExtras(bundle);
				share.startActivity(qqAct);
				share.finish();
				break;
			default:
				break;
			}
		}
	}
}
