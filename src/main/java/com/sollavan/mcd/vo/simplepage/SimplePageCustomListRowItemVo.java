package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 富信息清单一行中的图片或文字
 */
public class SimplePageCustomListRowItemVo extends BasePageItemVo {

	/**
	 * rowId names, as text, the row this cell belongs to.
	 */
	private String rowId;
	/**
	 * itemType and alignType are ints that read 0 when unset. text1Width is also an int, while
	 * text1Size stays text.
	 */
	private int itemType;
	private int alignType;
	private String pic;
	private String pressPic;
	private String text1Content;
	private String text1Size;
	private String text1Color;
	private int text1Width;

	public String getRowId() {
		return rowId;
	}

	public int getItemType() {
		return itemType;
	}

	public int getAlignType() {
		return alignType;
	}

	public String getPic() {
		return pic;
	}

	public String getPressPic() {
		return pressPic;
	}

	public String getText1Content() {
		return text1Content;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public int getText1Width() {
		return text1Width;
	}
}
