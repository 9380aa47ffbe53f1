/*
 * Describes a custom list row: background type, colour and picture, plus a default row height and
 * per-platform overrides. Of the height getters, only the Android one falls back to the default.
 */
package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

public class SimplePageCustomListRowVo extends BasePageItemVo {

	/**
	 * All values are Strings, so the row heights must be parsed by whoever reads them.
	 */
	private String appID;

	/**
	 * 背景类型
	 */
	private String bgType;
	/**
	 * 背景色
	 */
	private String bgColor;
	/**
	 * 背景图片
	 */
	private String bgPic;

	/**
	 * 缺省行高
	 */
	private String rowHeight;
	/**
	 * ios缺省行高
	 */
	private String iosRowHeight;
	/**
	 * android缺省行高
	 */
	private String androidRowHeight;

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getBgType() {
		return bgType;
	}

	public void setBgType(String bgType) {
		this.bgType = bgType;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getBgPic() {
		return bgPic;
	}

	public void setBgPic(String bgPic) {
		this.bgPic = bgPic;
	}

	public String getRowHeight() {
		return rowHeight;
	}

	public void setRowHeight(String rowHeight) {
		this.rowHeight = rowHeight;
	}

	/**
	 * Unlike getAndroidRowHeight, this returns the stored iOS value as is, with no fallback to
	 * rowHeight.
	 */
	public String getIosRowHeight() {
		return iosRowHeight;
	}

	public void setIosRowHeight(String iosRowHeight) {
		this.iosRowHeight = iosRowHeight;
	}

	/**
	 * Falls back to rowHeight when androidRowHeight is null, "0", "" or the text "null", so a
	 * platform value of "0" means "use the default".
	 */
	public String getAndroidRowHeight() {
		// For example, androidRowHeight "0" with rowHeight "44" yields "44", while "60" yields
		// "60". If both fields are null, the result is null.
		return androidRowHeight != null && !"0".equals(androidRowHeight) && !"".equals(androidRowHeight) && !"null".equals(androidRowHeight)?androidRowHeight : rowHeight;
	}

	public void setAndroidRowHeight(String androidRowHeight) {
		this.androidRowHeight = androidRowHeight;
	}

	@Override
	public String toString() {
		// Prints the raw androidRowHeight field, not the fallback value that the getter returns.
		return "SimplePageCustomListRowVo [appID=" + appID + ", bgType=" + bgType + ", bgColor=" + bgColor + ", bgPic=" + bgPic + ", rowHeight="
				+ rowHeight + ", iosRowHeight=" + iosRowHeight + ", androidRowHeight=" + androidRowHeight + "]";
	}

}
