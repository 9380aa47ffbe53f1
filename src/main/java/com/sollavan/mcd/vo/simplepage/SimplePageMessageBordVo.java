package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 留言板模板
 */
public class SimplePageMessageBordVo extends BasePageVo {

	/**
	 * messageBKType and textSize are ints that read 0 when unset. The colour and picture are
	 * Strings that read null.
	 */
	private int messageBKType;
	private String messageBKColor;
	private String messageBKPic;
	private String textColor;
	private int textSize;

	public int getMessageBKType() {
		return messageBKType;
	}

	public String getMessageBKColor() {
		return messageBKColor;
	}

	public String getMessageBKPic() {
		return messageBKPic;
	}

	public String getTextColor() {
		return textColor;
	}

	public int getTextSize() {
		return textSize;
	}
}
