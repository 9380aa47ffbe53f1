package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 画廊下列表的一行
 */
public class SimplePageGalleryListItem2Vo extends BasePageItemVo {

	/**
	 * Two pictures and two text lines per row. All are Strings that read null when unset.
	 */
	private String pic;
	private String rightPic;
	private String text1Content;
	private String text2Content;

	public String getPic() {
		return pic;
	}

	public String getRightPic() {
		return rightPic;
	}

	public String getText1Content() {
		return text1Content;
	}

	public String getText2Content() {
		return text2Content;
	}
}
