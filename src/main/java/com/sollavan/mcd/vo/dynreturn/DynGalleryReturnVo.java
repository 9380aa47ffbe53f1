package com.sollavan.mcd.vo.dynreturn;

/**
 * 图片浏览返回的一张图片
 */
public class DynGalleryReturnVo {

	/**
	 * No setters; picUrl, text1 and text2 start as null.
	 */
	private String picUrl;
	private String text1;
	private String text2;

	public String getPicUrl() {
		return picUrl;
	}

	public String getText1() {
		return text1;
	}

	public String getText2() {
		return text2;
	}
}
