package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 分组列表模板
 */
public class SimplePageGroupListVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * rowHeight is text here, unlike the int in SimplePageList2Vo.
	 */
	private String rowHeight;
	/**
	 * The f and c prefixes mark two separate sets of text1/text2 size and colour. All are Strings
	 * and read null when unset.
	 */
	private String fText1Size;
	private String fText1Color;
	private String fText2Size;
	private String fText2Color;
	private String cText1Size;
	private String cText1Color;
	private String cText2Size;
	private String cText2Color;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getRowHeight() {
		return rowHeight;
	}

	public String getfText1Size() {
		return fText1Size;
	}

	public String getfText1Color() {
		return fText1Color;
	}

	public String getfText2Size() {
		return fText2Size;
	}

	public String getfText2Color() {
		return fText2Color;
	}

	public String getcText1Size() {
		return cText1Size;
	}

	public String getcText1Color() {
		return cText1Color;
	}

	public String getcText2Size() {
		return cText2Size;
	}

	public String getcText2Color() {
		return cText2Color;
	}
}
