package com.sollavan.mcd.vo.dynreturn;

/**
 * 搜索关键字
 */
public class DynMagazineSearchWordReturnVo {

	/**
	 * No setter; keyWord is null on a new instance.
	 */
	private String keyWord;

	public String getKeyWord() {
		return keyWord;
	}
}
