package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 新品介绍模板
 */
public class SimplePageNewVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * nFlag and nPageid are Strings, while nTemplateid is an int that reads 0 when unset.
	 */
	private String nFlag;
	private int nTemplateid;
	private String nPageid;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getnFlag() {
		return nFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
