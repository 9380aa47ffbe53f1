/*
 * Holds one item's settings as Strings, with no conversion: IDs, sequence, title and its position,
 * key, type, picture size and default picture, fill flag, text count, input box size, placeholder
 * and input background.
 */
package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;

public class DynMessageSubmitItemVo extends BaseDynPageItemVo {
	/**
	 * Every field starts null and changes only through its setter. Nothing is validated or
	 * trimmed.
	 */
	private String appID;
	private String sTID;
	private String seq;
	private String title;
	private String titlePos;
	private String key;
	private String type;
	/**
	 * Sizes are stored as text, so callers must parse them and cope with null or non-numeric
	 * values.
	 */
	private String picWidth;
	private String picHeight;
	private String defaultPic;
	/**
	 * Kept as a raw string; nothing in this class interprets it.
	 */
	private String fillFlag;
	/**
	 * Stored as text like the sizes; no length limit is enforced here.
	 */
	private String textCount;
	private String inputWidth;
	private String inputHeight;
	private String placeHolder;
	/**
	 * The background is described by a type, a colour and a picture. This class does not check
	 * which of them applies or whether they agree.
	 */
	private String inputBgType;
	private String inputBgColor;
	private String inputBgPic;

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
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitlePos() {
		return titlePos;
	}
	public void setTitlePos(String titlePos) {
		this.titlePos = titlePos;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPicWidth() {
		return picWidth;
	}
	public void setPicWidth(String picWidth) {
		this.picWidth = picWidth;
	}
	public String getPicHeight() {
		return picHeight;
	}
	public void setPicHeight(String picHeight) {
		this.picHeight = picHeight;
	}
	public String getDefaultPic() {
		return defaultPic;
	}
	public void setDefaultPic(String defaultPic) {
		this.defaultPic = defaultPic;
	}
	public String getFillFlag() {
		return fillFlag;
	}
	public void setFillFlag(String fillFlag) {
		this.fillFlag = fillFlag;
	}
	public String getTextCount() {
		return textCount;
	}
	public void setTextCount(String textCount) {
		this.textCount = textCount;
	}
	public String getInputWidth() {
		return inputWidth;
	}
	public void setInputWidth(String inputWidth) {
		this.inputWidth = inputWidth;
	}
	public String getInputHeight() {
		return inputHeight;
	}
	public void setInputHeight(String inputHeight) {
		this.inputHeight = inputHeight;
	}
	public String getPlaceHolder() {
		return placeHolder;
	}
	public void setPlaceHolder(String placeHolder) {
		this.placeHolder = placeHolder;
	}
	public String getInputBgType() {
		return inputBgType;
	}
	public void setInputBgType(String inputBgType) {
		this.inputBgType = inputBgType;
	}
	public String getInputBgColor() {
		return inputBgColor;
	}
	public void setInputBgColor(String inputBgColor) {
		this.inputBgColor = inputBgColor;
	}
	public String getInputBgPic() {
		return inputBgPic;
	}
	public void setInputBgPic(String inputBgPic) {
		this.inputBgPic = inputBgPic;
	}

	@Override
	public String toString() {
		// Lists all eighteen declared fields, showing null values as the text null. It does not
		// call super.toString, so any fields of BaseDynPageItemVo are left out.
		return "DynMessageSubmitItemVo [appID=" + appID + ", sTID=" + sTID + ", seq=" + seq + ", title=" + title + ", titlePos=" + titlePos + ", key=" + key + ", type=" + type + ", picWidth=" + picWidth + ", picHeight=" + picHeight + ", defaultPic=" + defaultPic + ", fillFlag=" + fillFlag + ", textCount=" + textCount + ", inputWidth=" + inputWidth + ", inputHeight=" + inputHeight + ", placeHolder=" + placeHolder + ", inputBgType=" + inputBgType + ", inputBgColor=" + inputBgColor + ", inputBgPic=" + inputBgPic + "]";
	}


}
