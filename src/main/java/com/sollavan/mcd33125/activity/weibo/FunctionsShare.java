package com.sollavan.mcd33125.activity.weibo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
	
	/**
	 * Passed as the Intent context when the click listener starts the share activities.
	 */
	Context context = this;
	private Button btn_sina;
	private Button btn_qq;
	private Button btn_clear;
	FunctionsShareVo shareData = new FunctionsShareVo();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.functions_share);
        // The "xml" extra names a file inside the resource directory, not a full path.
        String xml = getIntent().getStringExtra("xml");
        File file = new File(HQCHApplication.getInstance().getResourceDir(), xml);
        try {
        	InputStream in = new FileInputStream(file);
        	// If the file is missing or fails to parse, the error is only printed and shareData
        	// stays empty.
        	FunctionsShareVo vo = (FunctionsShareVo) HQCHApplication.getInstance().mJsonParserProvider.getPageVoParser()
        			.parseData(in, FunctionsShareVo.class);
        	shareData = vo;
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // Runs after the parse attempt, so buttons get wired even when parsing failed.
        initWidget();
	}

	private void initWidget() {
		btn_sina = (Button) findViewById(R.id.btn_sina);
		btn_qq = (Button) findViewById(R.id.btn_qq);
		// Both buttons share one listener class, which tells them apart by view id.
		btn_sina.setOnClickListener(new FunctionsShare$MyBtnClickListener(FunctionsShare.this));
		btn_qq.setOnClickListener(new FunctionsShare$MyBtnClickListener(FunctionsShare.this));
	}
}
