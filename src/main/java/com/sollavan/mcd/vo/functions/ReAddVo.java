package com.sollavan.mcd.vo.functions;

/**
 * 腾讯微博发表的返回结果
 */
public class ReAddVo {

	/** 返回码, 0为成功 */
	private String ret;
	private String msg;

	/**
	 * ret is a String, so test for success with "0".equals(ret).
	 */
	public String getRet() {
		return ret;
	}

	public String getMsg() {
		return msg;
	}
}
