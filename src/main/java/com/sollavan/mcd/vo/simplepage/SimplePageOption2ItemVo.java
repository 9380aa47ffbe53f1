package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 二级选项(列表的一行)
 */
public class SimplePageOption2ItemVo extends BasePageItemVo {

	/**
	 * optionId is a String that ties this row to a first-level option.
	 */
	private String optionId;
	private String pic;
	private String text1Content;
	/**
	 * Sizes are ints that read 0 when unset. Colours and bold flags are Strings that read null.
	 */
	private int text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Content;
	private int text2Size;
	private String text2Color;
	private String text2Bold;

	public String getOptionId() {
		return optionId;
	}

	public String getPic() {
		return pic;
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

	public String getText1Bold() {
		return text1Bold;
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

	public String getText2Bold() {
		return text2Bold;
	}
}
