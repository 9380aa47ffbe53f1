package com.sollavan.mcd.vo.simpleheight;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 收藏页(模板15): 顶部按钮条、背景、分隔线和行的样式
 */
public class HCollectionPageVo extends BasePageVo {

	/**
	 * No setters, so only reflection fills the style, and every String getter returns null on a
	 * new instance. hisBarShowFlag is a String flag; compare it with equals.
	 */
	private String hisBarShowFlag;
	private String hisBarHeight;
	private String hisBarBgType;
	private String hisBarBgPic;
	private String hisBarBgColor;
	private String hisLeftBtnType;
	private String hisLeftBtnPic;
	private String hisLeftBtnText;
	private String hisRightBtnType;
	private String hisRightBtnPic;
	private String hisRightBtnText;
	/**
	 * bgType is an int while hisBarBgType, dividerType and rowBgType are Strings. An absent bgType
	 * reads 0; the others read null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	/**
	 * dividerHeight and the widths, heights and sizes below are Strings; parse them before layout.
	 */
	private String dividerHeight;
	private String leftImageWidth;
	private String leftImageHeight;
	private String rowBgType;
	private String rowBgPic;
	private String rowBgColor1;
	private String rowBgColor2;
	private String rowHeight;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;

	public String getHisBarShowFlag() {
		return hisBarShowFlag;
	}

	public String getHisBarHeight() {
		return hisBarHeight;
	}

	public String getHisBarBgType() {
		return hisBarBgType;
	}

	public String getHisBarBgPic() {
		return hisBarBgPic;
	}

	public String getHisBarBgColor() {
		return hisBarBgColor;
	}

	public String getHisLeftBtnType() {
		return hisLeftBtnType;
	}

	public String getHisLeftBtnPic() {
		return hisLeftBtnPic;
	}

	public String getHisLeftBtnText() {
		return hisLeftBtnText;
	}

	public String getHisRightBtnType() {
		return hisRightBtnType;
	}

	public String getHisRightBtnPic() {
		return hisRightBtnPic;
	}

	public String getHisRightBtnText() {
		return hisRightBtnText;
	}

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

	public String getLeftImageWidth() {
		return leftImageWidth;
	}

	public String getLeftImageHeight() {
		return leftImageHeight;
	}

	public String getRowBgType() {
		return rowBgType;
	}

	public String getRowBgPic() {
		return rowBgPic;
	}

	public String getRowBgColor1() {
		return rowBgColor1;
	}

	public String getRowBgColor2() {
		return rowBgColor2;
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
}
