package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 选项页面(模板1005)
 */
public class SimplePageOptionVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	private int optionCardBgType;
	private String optionCardBgPic;
	private String optionCardBgColor;
	/**
	 * optionPosition, optionWidth and optionHeight are ints that read 0 when unset.
	 */
	private int optionPosition;
	/**
	 * optionSlipFlag is text, so an on/off test needs a string comparison and a null check.
	 */
	private String optionSlipFlag;
	private int optionWidth;
	private int optionHeight;
	private String optionSlipLeftPic;
	private String optionSlipRightPic;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public int getOptionCardBgType() {
		return optionCardBgType;
	}

	public String getOptionCardBgPic() {
		return optionCardBgPic;
	}

	public String getOptionCardBgColor() {
		return optionCardBgColor;
	}

	public int getOptionPosition() {
		return optionPosition;
	}

	public String getOptionSlipFlag() {
		return optionSlipFlag;
	}

	public int getOptionWidth() {
		return optionWidth;
	}

	public int getOptionHeight() {
		return optionHeight;
	}

	public String getOptionSlipLeftPic() {
		return optionSlipLeftPic;
	}

	public String getOptionSlipRightPic() {
		return optionSlipRightPic;
	}
}
