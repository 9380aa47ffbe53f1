package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 在线视频
 */
public class DynMp4Vo extends BaseDynPageVo {

	/**
	 * No setters, so every field here is null on a new instance unless reflection fills it.
	 */
	private String text1Size;// 标题
	private String text1Color;
	private String text1Bold;
	private String text2Size;// 副标题
	private String text2Color;
	private String text2Bold;
	/**
	 * funHeight is a String; parse it before use, and expect null when absent.
	 */
	private String funHeight;// 底部功能栏
	private String funBgType;
	private String funBgPic;
	private String funBgColor;

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1Bold() {
		return text1Bold;
	}

	public String getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public String getText2Bold() {
		return text2Bold;
	}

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
