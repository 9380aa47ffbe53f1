package com.sollavan.mcd.vo.functions;

/**
 * 地图功能(6003)
 */
public class FunctionsMapVo {

	/** 纬度 */
	private String latitude;
	/** 经度 */
	private String longitude;
	/** 位置描述 */
	private String text;

	/**
	 * Coordinates are Strings; parse them to double before use.
	 */
	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getText() {
		return text;
	}
}
