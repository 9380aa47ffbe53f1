package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 列表模板2子项
 */
public class SimplePageList2ItemVo extends BasePageItemVo {

	private String pic;
	/**
	 * These fields are named text1 and text2, not text1Content as in the other items.
	 */
	private String text1;
	private String text2;

	public String getPic() {
		return pic;
	}

	public String getText1() {
		return text1;
	}

	public String getText2() {
		return text2;
	}
}
