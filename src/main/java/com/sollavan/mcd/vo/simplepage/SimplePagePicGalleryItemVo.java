package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 图片画廊的一张图片
 */
public class SimplePagePicGalleryItemVo extends BasePageItemVo {

	private String pic;
	/**
	 * Two caption texts per picture. Both are null when unset.
	 */
	private String text1Content;
	private String text2Content;

	public String getPic() {
		return pic;
	}

	public String getText1Content() {
		return text1Content;
	}

	public String getText2Content() {
		return text2Content;
	}
}
