package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 图文模板
 */
public class SimplePagePicTextVo extends BasePageVo {

	/**
	 * Sizes and bold flags are Strings, not ints. Callers parse them, and a missing one is null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String text1Content;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Content;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	private String text3Content;
	private String text3Size;
	private String text3Color;
	private String text3Bold;
	private String pic;
	/**
	 * The template id is an int (0 when absent), while the page id is a String (null when absent).
	 */
	private int picNTemplateid;
	private String picNPageid;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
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

	public String getText1Bold() {
		return text1Bold;
	}

	public String getText2Content() {
		return text2Content;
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

	public String getText3Content() {
		return text3Content;
	}

	public String getText3Size() {
		return text3Size;
	}

	public String getText3Color() {
		return text3Color;
	}

	public String getText3Bold() {
		return text3Bold;
	}

	public String getPic() {
		return pic;
	}

	public int getPicNTemplateid() {
		return picNTemplateid;
	}

	public String getPicNPageid() {
		return picNPageid;
	}
}
