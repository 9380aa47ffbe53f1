package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 720度全景页面(模板1003)
 */
public class SimplePageView720Vo extends BasePageVo {

	/**
	 * The single panorama image. This page has no background fields.
	 */
	private String pic;

	public String getPic() {
		return pic;
	}
}
