package com.sollavan.mcd.vo.functions;

/**
 * 电话拨打功能(6001)
 */
public class FunctionsTelVo {

	/** 被叫号码 */
	private String called;

	/**
	 * Returns null until reflection fills the number, since no setter exists.
	 */
	public String getCalled() {
		return called;
	}
}
