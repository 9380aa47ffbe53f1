package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 图文分组列表模板
 */
public class SimplePagePicTextGroupListVo extends BasePageVo {

	/**
	 * Unlike most templates, the sizes here are ints, so a missing size reads 0 rather than null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String pic;
	/**
	 * The template id is an int (0 when absent), while the page id is a String (null when absent).
	 */
	private int picNTemplateid;
	private String picNPageid;
	private String text1Content;
	private int text1Size;
	private String text1Color;
	private String text2Content;
	private int text2Size;
	private String text2Color;
	/**
	 * There are two further style sets, prefixed f and c, each with its own sizes and colors.
	 */
	private int fText1Size;
	private String fText1Color;
	private int fText2Size;
	private String fText2Color;
	private int cText1Size;
	private String cText1Color;
	private int cText2Size;
	private String cText2Color;
	/**
	 * An int, so a missing key leaves 0.
	 */
	private int itemHeight;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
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

	public String getText1Content() {
		return text1Content;
	}

	public int getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText2Content() {
		return text2Content;
	}

	public int getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public int getfText1Size() {
		return fText1Size;
	}

	public String getfText1Color() {
		return fText1Color;
	}

	public int getfText2Size() {
		return fText2Size;
	}

	public String getfText2Color() {
		return fText2Color;
	}

	public int getcText1Size() {
		return cText1Size;
	}

	public String getcText1Color() {
		return cText1Color;
	}

	public int getcText2Size() {
		return cText2Size;
	}

	public String getcText2Color() {
		return cText2Color;
	}

	public int getItemHeight() {
		return itemHeight;
	}
}
