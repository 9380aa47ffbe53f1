package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 本地网页模板
 */
public class SimplePagePicText3Vo extends BasePageVo {

	/**
	 * Private with no setter, so only reflection, as Gson uses, can fill it.
	 */
	private String htmlFile;

	public String getHtmlFile() {
		return htmlFile;
	}
}
