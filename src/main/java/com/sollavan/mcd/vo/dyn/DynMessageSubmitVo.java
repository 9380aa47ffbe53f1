/*
 * Holds page-level settings as Strings: IDs, a first text with its size and colour, a size and
 * colour for a second text, a button size, and pictures for commit and reset. Each field has a
 * plain getter and setter, and there is no toString override.
 */
package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 在线留言
 */
public class DynMessageSubmitVo extends BaseDynPageVo {

	/**
	 * All fields start null. Setters store values exactly as given, with no parsing or checks.
	 */
	private String appID;
	private String sTID;
	private String text1;
	private String text1Size;
	private String text1Color;
	/**
	 * The second text has only size and colour fields; unlike text1, there is no field for its
	 * content.
	 */
	private String text2Size;
	private String text2Color;
	/**
	 * Button dimensions are text, so callers must convert them to numbers before use.
	 */
	private String buttonWidth;
	private String buttonHeight;
	private String commitPic;
	private String resetPic;

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getsTID() {
		return sTID;
	}

	public void setsTID(String sTID) {
		this.sTID = sTID;
	}

	public String getText1() {
		return text1;
	}

	public void setText1(String text1) {
		this.text1 = text1;
	}

	public String getText1Size() {
		return text1Size;
	}

	public void setText1Size(String text1Size) {
		this.text1Size = text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public void setText1Color(String text1Color) {
		this.text1Color = text1Color;
	}

	public String getButtonWidth() {
		return buttonWidth;
	}

	public void setButtonWidth(String buttonWidth) {
		this.buttonWidth = buttonWidth;
	}

	public String getButtonHeight() {
		return buttonHeight;
	}

	public void setButtonHeight(String buttonHeight) {
		this.buttonHeight = buttonHeight;
	}

	public String getCommitPic() {
		return commitPic;
	}

	public void setCommitPic(String commitPic) {
		this.commitPic = commitPic;
	}

	public String getResetPic() {
		return resetPic;
	}

	public void setResetPic(String resetPic) {
		this.resetPic = resetPic;
	}

	public String getText2Size() {
		return text2Size;
	}

	public void setText2Size(String text2Size) {
		this.text2Size = text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public void setText2Color(String text2Color) {
		this.text2Color = text2Color;
	}

}
