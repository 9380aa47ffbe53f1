package com.sollavan.mcd.vo.dynreturn;

/**
 * 九宫格返回的一格；count为总条数
 */
public class DynNineGridReturnVo {

	/**
	 * count is a String total; parse it before use.
	 */
	private String count;
	private String picUrl;
	private String text1;

	public String getCount() {
		return count;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getText1() {
		return text1;
	}
}
