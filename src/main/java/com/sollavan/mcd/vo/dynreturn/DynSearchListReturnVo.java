package com.sollavan.mcd.vo.dynreturn;

/**
 * 查询清单返回的一行；count为总条数
 */
public class DynSearchListReturnVo {

	/**
	 * count is the total as a String. Parse it, and expect null when absent.
	 */
	private String count;
	private String contentId;
	private String leftPicUrl;
	private String text1;
	private String text2;
	private String text3;

	public String getCount() {
		return count;
	}

	public String getContentId() {
		return contentId;
	}

	public String getLeftPicUrl() {
		return leftPicUrl;
	}

	public String getText1() {
		return text1;
	}

	public String getText2() {
		return text2;
	}

	public String getText3() {
		return text3;
	}
}
