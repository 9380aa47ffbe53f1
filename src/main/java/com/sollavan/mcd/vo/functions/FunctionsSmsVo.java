package com.sollavan.mcd.vo.functions;

/**
 * 短信发送功能(6000)
 */
public class FunctionsSmsVo {

	/** 收信号码 */
	private String address;
	/** 短信内容 */
	private String msg;

	/**
	 * Both values are Strings and start as null; there are no setters.
	 */
	public String getAddress() {
		return address;
	}

	public String getMsg() {
		return msg;
	}
}
