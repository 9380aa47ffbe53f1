package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 图片画廊页面(模板7、8)
 */
public class SimplePagePicGalleryVo extends BasePageVo {

	/**
	 * One class serves both templates 7 and 8, and no field here tells them apart.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * Text sizes and bold flags are Strings and read null when unset.
	 */
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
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
