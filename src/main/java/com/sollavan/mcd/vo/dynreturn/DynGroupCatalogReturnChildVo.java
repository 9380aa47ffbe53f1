package com.sollavan.mcd.vo.dynreturn;

/**
 * 目录子项：内容id、标题、图片
 */
public class DynGroupCatalogReturnChildVo {

	/**
	 * contentId is a String id. There are no setters, so the fields start as null.
	 */
	private String contentId;
	private String title;
	private String leftPicURL;

	public String getContentId() {
		return contentId;
	}

	public String getTitle() {
		return title;
	}

	public String getLeftPicURL() {
		return leftPicURL;
	}
}
