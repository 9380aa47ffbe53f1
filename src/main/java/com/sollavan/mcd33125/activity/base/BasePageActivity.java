/*
 * Page base that, just before the subclass's onTempVoCreate, stores the parsed page container, the
 * main activity and the contentid and json intent extras. On each resume it rebuilds the main
 * activity's top and bottom bars from that container and records its show name on the page group.
 * Toast helpers show short or long messages from a resource id or a string.
 */
package com.sollavan.mcd33125.activity.base;

import android.content.Intent;
import android.widget.Toast;

import com.sollavan.mcd.vo.base.BasePageVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;

public abstract class BasePageActivity extends TempVoActivity {
	public static String CONTENT_ID = "contentid";
	public static String JSON_PARAM = "json";
	private Main mainActivity;
	private BasePageVo pVo;
	public String contentId = null;
	public String jsonContent = null;

	/**
	 * 当Activity已经被创建，而且new一个当前activity对象，有时候需要在onNewIntent中更新ContentId
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only contentId is refreshed, with the same "0" default; jsonContent keeps the value read
		// at creation.
		this.contentId = intent.getStringExtra(CONTENT_ID);
		if (contentId == null || "".equals(contentId)) {
			contentId = "0";
		}
	}

	/**
	 * Final, so page subclasses cannot replace this extra reading. It runs inside
	 * TempVoActivity.onCreate before onTempVoCreate, so both values are ready when subclasses set
	 * up.
	 */
	@Override
	protected final void onBeforeTempVoCreate(TempVoResult vo) {
		pVo = vo.getPageVo();
		if (mainActivity == null) {
			mainActivity = HQCHApplication.mainActivity;
		}
		contentId = getIntent().getStringExtra(CONTENT_ID);
		// A missing or empty contentid becomes "0", while an empty json extra becomes null, so
		// callers test jsonContent for null only.
		if (contentId == null || "".equals(contentId)) {
			contentId = "0";
		}
		jsonContent = getIntent().getStringExtra(JSON_PARAM);
		if (jsonContent == null || "".equals(jsonContent)) {
			jsonContent = null;
		}

	}

	@Override
	protected void onTempVoFinishCreated(TempVoResult vo) {
	}

	@Override
	protected void onResume() {
		// pVo and mainActivity are both set in onBeforeTempVoCreate. A null pVo, because onCreate
		// failed before the hooks or the page had no container, leaves the bars untouched.
		if (pVo != null) {
			mainActivity.createTop(pVo.gettFlag(), pVo.gettTemplateid(), pVo.gettPageid(), pVo.getShowName(),
					pVo.getTemplateid(), pVo.getPageid());
			mainActivity.createBottom(pVo.getbFlag(), pVo.getbTemplateid(), pVo.getbPageid(), pVo.getShowName(),
					pVo.getTemplateid(), pVo.getPageid());
			HQCHApplication.mainActivity.pageGroup.currentShowName = pVo.getShowName();
		}
		super.onResume();
	}

	public void showToast(int tip) {
		Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
	}

	public void showLongToast(int tip) {
		Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
	}

	public void showToast(String tip) {
		Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
	}

	public void showLongToast(String tip) {
		Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
	}
}
