package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 图像模板
 */
public class SimplePagePicVo extends BasePageVo {

	private String pic;
	/**
	 * These are ints, so a missing key reads 0.
	 */
	private int returnFlag;
	private int nTemplateid;
	private String nPageid;

	public String getPic() {
		return pic;
	}

	public int getReturnFlag() {
		return returnFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
