package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 更多页面(模板16)
 */
public class SimplePageMoreVo extends BasePageVo {

	/**
	 * This holds the page background only. Row height and row background live in each
	 * SimplePageMoreItemVo.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}
}
