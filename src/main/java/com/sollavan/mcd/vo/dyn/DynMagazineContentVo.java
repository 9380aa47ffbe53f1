package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 期刊内容：底部菜单栏高度和背景
 */
public class DynMagazineContentVo extends BaseDynPageVo {

	/**
	 * Height and style values are kept as strings.
	 */
	private String funHeight;
	private String funBgType;
	private String funBgPic;
	private String funBgColor;

	public String getFunHeight() {
		return funHeight;
	}

	public String getFunBgType() {
		return funBgType;
	}

	public String getFunBgPic() {
		return funBgPic;
	}

	public String getFunBgColor() {
		return funBgColor;
	}
}
