package com.sollavan.mcd.vo.dynreturn;

/**
 * 期刊内容的一页：fid上一页id，nid下一页id，contentHtml为URL编码的HTML
 */
public class DynMagazineContentReturnVo {

	private String contentId;
	private String fid;
	private String nid;
	/**
	 * contentHtml is URL-encoded. Decode it before rendering, or the markup shows as percent
	 * escapes.
	 */
	private String contentHtml;
	private String title;
	private String magazineNO;
	private String leftPicURL;
	private String shareURL;

	public String getContentId() {
		return contentId;
	}

	public String getFid() {
		return fid;
	}

	public String getNid() {
		return nid;
	}

	public String getContentHtml() {
		return contentHtml;
	}

	public String getTitle() {
		return title;
	}

	public String getMagazineNO() {
		return magazineNO;
	}

	public String getLeftPicURL() {
		return leftPicURL;
	}

	public String getShareURL() {
		return shareURL;
	}
}
