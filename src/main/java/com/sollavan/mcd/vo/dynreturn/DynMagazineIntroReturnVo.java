package com.sollavan.mcd.vo.dynreturn;

/**
 * 期刊简介返回：封面、标题、期号、日期、简介(HTML)、下载地址、第一页id
 */
public class DynMagazineIntroReturnVo {

	private String picurl;
	private String title;
	private String issue;
	private String date;
	/**
	 * dtail holds the HTML introduction and is spelled this way in both field and getter.
	 */
	private String dtail;
	private String contentId;
	private String downLoadURL;
	/**
	 * firstContentID differs in case from contentId and is a separate field.
	 */
	private String firstContentID;

	public String getPicurl() {
		return picurl;
	}

	public String getTitle() {
		return title;
	}

	public String getIssue() {
		return issue;
	}

	public String getDate() {
		return date;
	}

	public String getDtail() {
		return dtail;
	}

	public String getContentId() {
		return contentId;
	}

	public String getDownLoadURL() {
		return downLoadURL;
	}

	public String getFirstContentID() {
		return firstContentID;
	}
}
