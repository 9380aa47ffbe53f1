package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 360度展示页面(模板1002)
 */
public class SimplePageView360Vo extends BasePageVo {

	/**
	 * Background fields only. The images come as separate item objects.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}
}
