package com.sollavan.mcd.vo.dynreturn;

/**
 * 位置推送返回数据
 */
public class DynLBSReturnVo {

	/** 通知内容 */
	private String content;
	/**
	 * amsPid and amsTid are Strings with no setters; they stay null until filled.
	 */
	private String amsPid;
	private String amsTid;
	private String contentId;

	public String getContent() {
		return content;
	}

	public String getAmsPid() {
		return amsPid;
	}

	public String getAmsTid() {
		return amsTid;
	}

	public String getContentId() {
		return contentId;
	}
}
