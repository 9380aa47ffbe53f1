package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 富信息清单页面(模板1004)
 */
public class SimplePageCustomListVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * Divider type and height are ints here, unlike the String fields of the same names in
	 * SimplePageListVo. Unset values read 0.
	 */
	private int dividerType;
	private String dividerPic;
	private String dividerColor;
	private int dividerHeight;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public int getDividerType() {
		return dividerType;
	}

	public String getDividerPic() {
		return dividerPic;
	}

	public String getDividerColor() {
		return dividerColor;
	}

	public int getDividerHeight() {
		return dividerHeight;
	}
}
