/*
 * Holds display settings for two texts, each with a show value, size, colour and bold setting. It
 * also has a show value for a third text and a data source type. Every field is a String with
 * plain accessors and no checks.
 */
package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

public class DynPicText2Vo extends BaseDynPageVo {

	private String showText1; // 显示标题
	private String text1Size; //文本 1-字体大小
	private String text1Color;//文本 1-字体颜色
	/**
	 * Bold is stored as text, not a boolean, so its accepted values are up to the caller.
	 */
	private String text1Bold; //文本 1-字体粗体

	private String showText2; // 显示描述
	private String text2Size; //文本 2-字体大小
	private String text2Color;//文本 2-字体颜色
	private String text2Bold; //文本 2-字体粗体

	/**
	 * The third text has only this show setting, with no size, colour or bold fields.
	 */
	private String showText3; // 显示显示地址
	/**
	 * Raw type string; nothing in this class maps it to behaviour.
	 */
	private String dataSourcesType;// 数据源类型

	public String getShowText1() {
		return showText1;
	}
	public void setShowText1(String showText1) {
		this.showText1 = showText1;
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
	public String getText1Bold() {
		return text1Bold;
	}
	public void setText1Bold(String text1Bold) {
		this.text1Bold = text1Bold;
	}
	public String getShowText2() {
		return showText2;
	}
	public void setShowText2(String showText2) {
		this.showText2 = showText2;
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
	public String getText2Bold() {
		return text2Bold;
	}
	public void setText2Bold(String text2Bold) {
		this.text2Bold = text2Bold;
	}
	public String getShowText3() {
		return showText3;
	}
	public void setShowText3(String showText3) {
		this.showText3 = showText3;
	}
	public String getDataSourcesType() {
		return dataSourcesType;
	}
	public void setDataSourcesType(String dataSourcesType) {
		this.dataSourcesType = dataSourcesType;
	}

}
