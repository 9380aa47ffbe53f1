package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 网页模板
 */
public class SimplePageWebVo extends BasePageVo {

	private String webURL;
	/**
	 * Flags, background type and alpha are ints, so a missing key reads 0. Colors and pictures
	 * stay null.
	 */
	private int barShowFlag;
	private int barBgType;
	private String barBgColor;
	private String barBgPic;
	private int barBgAlpha;
	private String barElicitPic;
	private String barLeadPic;
	private String barLeftPic;
	private String barRightPic;

	public String getWebURL() {
		return webURL;
	}

	public int getBarShowFlag() {
		return barShowFlag;
	}

	public int getBarBgType() {
		return barBgType;
	}

	public String getBarBgColor() {
		return barBgColor;
	}

	public String getBarBgPic() {
		return barBgPic;
	}

	public int getBarBgAlpha() {
		return barBgAlpha;
	}

	public String getBarElicitPic() {
		return barElicitPic;
	}

	public String getBarLeadPic() {
		return barLeadPic;
	}

	public String getBarLeftPic() {
		return barLeftPic;
	}

	public String getBarRightPic() {
		return barRightPic;
	}
}
