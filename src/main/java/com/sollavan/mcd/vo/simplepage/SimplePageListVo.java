package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 列表模板
 */
public class SimplePageListVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * Divider settings are Strings here, while SimplePageCustomListVo holds type and height as
	 * ints. Parse them before numeric use.
	 */
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	private String dividerHeight;
	/**
	 * Row height and text sizes are also text, and they are null when unset.
	 */
	private String rowHeight;
	private String itemBgPic;
	private String text1Size;
	private String text1Color;
	private String text2Size;
	private String text2Color;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getDividerType() {
		return dividerType;
	}

	public String getDividerPic() {
		return dividerPic;
	}

	public String getDividerColor() {
		return dividerColor;
	}

	public String getDividerHeight() {
		return dividerHeight;
	}

	public String getRowHeight() {
		return rowHeight;
	}

	public String getItemBgPic() {
		return itemBgPic;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}
}
