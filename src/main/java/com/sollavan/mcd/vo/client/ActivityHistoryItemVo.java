package com.sollavan.mcd.vo.client;

import android.content.Intent;

/**
 * 页面历史记录: 页面在LocalActivityManager中的id、启动它的Intent和它的模板id、页面id、内容id
 */
public class ActivityHistoryItemVo {

	private String id;
	private Intent intent;
	private String tid;
	private String pid;
	private String contentId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Intent getIntent() {
		return intent;
	}

	/**
	 * Stores the given Intent itself, so later changes to that object show here.
	 */
	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
}
