package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 地图页面的标注
 */
public class SimplePageMapItemVo extends BasePageItemVo {

	/** 标注图标 */
	private String pic;
	/** 纬度 */
	private String latitude;
	/** 经度 */
	private String longitude;
	/** 标题 */
	private String text1Content;
	/** 说明 */
	private String text2Content;

	public String getPic() {
		return pic;
	}

	/**
	 * Latitude and longitude are Strings, so they must be parsed to numbers. An unset value is
	 * null, not 0.
	 */
	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getText1Content() {
		return text1Content;
	}

	public String getText2Content() {
		return text2Content;
	}
}
