package com.sollavan.mcd.vo.dynreturn;

/**
 * 搜索结果的一条；count为总条数
 */
public class DynMagazineSearchReturnVo {

	/**
	 * count is the total as a String. Parse it, and expect null when absent.
	 */
	private String count;
	private String contentId;
	private String title;
	private String subTitle;
	private String leftPicURL;

	public String getCount() {
		return count;
	}

	public String getContentId() {
		return contentId;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getLeftPicURL() {
		return leftPicURL;
	}
}
