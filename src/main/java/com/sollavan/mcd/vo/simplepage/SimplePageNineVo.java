package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 9宫格模板
 */
public class SimplePageNineVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * The column count and all spacings are Strings. Parse them before layout, and expect null
	 * rather than 0 when unset.
	 */
	private String pageColumns;
	private String columnSpace;
	private String rowSpace;
	private String marginSpace;
	private String text1Size;
	private String text1Color;
	private String text1Bold;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getPageColumns() {
		return pageColumns;
	}

	public String getColumnSpace() {
		return columnSpace;
	}

	public String getRowSpace() {
		return rowSpace;
	}

	public String getMarginSpace() {
		return marginSpace;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1Bold() {
		return text1Bold;
	}
}
