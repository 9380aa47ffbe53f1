package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 留言板输入项
 */
public class SimplePageMessageBordItemVo extends BasePageItemVo {

	private String messageName;
	/**
	 * messageParam is a String and reads null when unset.
	 */
	private String messageParam;

	public String getMessageName() {
		return messageName;
	}

	public String getMessageParam() {
		return messageParam;
	}
}
