package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 新品介绍图片
 */
public class SimplePageNewItemVo extends BasePageItemVo {

	/**
	 * One picture of the introduction. It is null when never filled.
	 */
	private String pic;

	public String getPic() {
		return pic;
	}
}
