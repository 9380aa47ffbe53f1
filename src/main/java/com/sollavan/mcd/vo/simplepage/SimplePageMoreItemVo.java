package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 更多页面的一行
 */
public class SimplePageMoreItemVo extends BasePageItemVo {

	/**
	 * funType, rowHeight and nFlag are all Strings. Each row carries its own height and background
	 * picture.
	 */
	private String funType;
	private String rowHeight;
	private String rowBgPic;
	private String leftPic;
	private String rightPic;
	private String rightBtnPic1;
	private String rightBtnPic2;
	private String text1Content;
	private String nFlag;

	public String getFunType() {
		return funType;
	}

	public String getRowHeight() {
		return rowHeight;
	}

	public String getRowBgPic() {
		return rowBgPic;
	}

	public String getLeftPic() {
		return leftPic;
	}

	public String getRightPic() {
		return rightPic;
	}

	public String getRightBtnPic1() {
		return rightBtnPic1;
	}

	public String getRightBtnPic2() {
		return rightBtnPic2;
	}

	public String getText1Content() {
		return text1Content;
	}

	/**
	 * The getter keeps the lower-case n, as getnFlag.
	 */
	public String getnFlag() {
		return nFlag;
	}
}
