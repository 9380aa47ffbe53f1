package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 查询清单：行的图片、背景、文字样式，点击后打开的详情页
 */
public class DynSearchListVo extends BaseDynPageVo {

	/**
	 * nFlag is a String while nTemplateid is an int, so an absent flag is null but an absent
	 * template id is 0.
	 */
	private String nFlag;
	private int nTemplateid;
	private String nPageid;
	/**
	 * Picture widths and heights are Strings; parse them before layout.
	 */
	private String leftPic;
	private String leftPicWidth;
	private String leftPicHeight;
	private String rightPic;
	private String rightPicWidth;
	private String rightPicHeight;
	private String itemBgType;
	private String itemBgPic;
	private String itemBgColor;
	/**
	 * rowHeight is a String here, unlike the int rowHeight in the navigation bars.
	 */
	private String rowHeight;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	/**
	 * The third text line has a size and a colour but no bold flag.
	 */
	private String text3Size;
	private String text3Color;

	public String getnFlag() {
		return nFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}

	public String getLeftPic() {
		return leftPic;
	}

	public String getLeftPicWidth() {
		return leftPicWidth;
	}

	public String getLeftPicHeight() {
		return leftPicHeight;
	}

	public String getRightPic() {
		return rightPic;
	}

	public String getRightPicWidth() {
		return rightPicWidth;
	}

	public String getRightPicHeight() {
		return rightPicHeight;
	}

	public String getItemBgType() {
		return itemBgType;
	}

	public String getItemBgPic() {
		return itemBgPic;
	}

	public String getItemBgColor() {
		return itemBgColor;
	}

	public String getRowHeight() {
		return rowHeight;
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

	public String getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public String getText2Bold() {
		return text2Bold;
	}

	public String getText3Size() {
		return text3Size;
	}

	public String getText3Color() {
		return text3Color;
	}
}
