package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 帧动画页面(模板1001)
 */
public class SimplePageAnimationVo extends BasePageVo {

	/**
	 * bgType and playTime are ints, so unset values read as 0, not null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private int playTime;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public int getPlayTime() {
		return playTime;
	}
}
