package com.sollavan.mcd.vo.dynreturn;

/**
 * 书架上的一本；count为总本数
 */
public class DynBookShelfReturnVo {

	/**
	 * count is a String total; parse it before comparing or adding.
	 */
	private String count;
	private String contentId;
	private String title;
	private String picURL;

	public String getCount() {
		return count;
	}

	public String getContentId() {
		return contentId;
	}

	public String getTitle() {
		return title;
	}

	public String getPicURL() {
		return picURL;
	}
}
