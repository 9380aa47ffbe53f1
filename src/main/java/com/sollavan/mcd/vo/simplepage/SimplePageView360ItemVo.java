package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 360度展示的一张图片
 */
public class SimplePageView360ItemVo extends BasePageItemVo {

	/**
	 * One image of the 360-degree sequence. The page itself holds no pictures.
	 */
	private String pic;

	public String getPic() {
		return pic;
	}
}
