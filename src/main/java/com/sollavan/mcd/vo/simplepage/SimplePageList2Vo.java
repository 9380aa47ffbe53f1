package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 列表模板2，bgType为3时行背景用图片
 */
public class SimplePageList2Vo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * Row height and text sizes are ints here, so unset values read 0. Colours stay Strings and
	 * read null.
	 */
	private int rowHeight;
	private int text1Size;
	private String text1Color;
	private int text2Size;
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

	public int getRowHeight() {
		return rowHeight;
	}

	public int getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public int getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}
}
