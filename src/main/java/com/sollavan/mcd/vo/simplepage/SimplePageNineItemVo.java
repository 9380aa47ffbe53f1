package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 9宫格子项
 */
public class SimplePageNineItemVo extends BasePageItemVo {

	private String pic;
	/**
	 * Caption text for the cell. It is null when unset.
	 */
	private String text1Content;

	public String getPic() {
		return pic;
	}

	public String getText1Content() {
		return text1Content;
	}
}
