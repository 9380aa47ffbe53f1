package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 交叉拉动垂向子项
 */
public class SimplePageCross1ItemVo extends BasePageItemVo {

	private String pic;
	/**
	 * Each item has its own page background. pageBGType is an int, so an unset type reads 0.
	 */
	private int pageBGType;
	private String pageBGColor;
	private String pageBGPic;

	public String getPic() {
		return pic;
	}

	public int getPageBGType() {
		return pageBGType;
	}

	public String getPageBGColor() {
		return pageBGColor;
	}

	public String getPageBGPic() {
		return pageBGPic;
	}
}
