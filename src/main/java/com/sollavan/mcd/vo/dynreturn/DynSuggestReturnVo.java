package com.sollavan.mcd.vo.dynreturn;

/**
 * 留言返回的一条
 */
public class DynSuggestReturnVo {

	/**
	 * No setters; name and content start as null.
	 */
	private String name;
	private String content;

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}
}
