package com.sollavan.mcd.vo.simplepage;

/**
 * 可选的客户端
 */
public class AppItem {

	/** 客户端标识 */
	private String clientFlag;
	/** 图标 */
	private String clientIcon;
	private String clientName;
	/** 介绍 */
	private String clientInfo;

	/**
	 * There are no setters, so every field is null unless set by reflection.
	 */
	public String getClientFlag() {
		return clientFlag;
	}

	public String getClientIcon() {
		return clientIcon;
	}

	public String getClientName() {
		return clientName;
	}

	public String getClientInfo() {
		return clientInfo;
	}
}
