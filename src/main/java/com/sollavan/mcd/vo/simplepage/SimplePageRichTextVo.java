package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 富文本模板
 */
public class SimplePageRichTextVo extends BasePageVo {

	private String bgColor;
	/**
	 * Holds HTML markup as a plain string.
	 */
	private String text1Html;

	public String getBgColor() {
		return bgColor;
	}

	public String getText1Html() {
		return text1Html;
	}
}
