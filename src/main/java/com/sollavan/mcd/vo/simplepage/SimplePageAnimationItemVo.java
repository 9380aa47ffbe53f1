package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 帧动画的一帧
 */
public class SimplePageAnimationItemVo extends BasePageItemVo {

	/**
	 * Picture for one frame. It is null when never filled.
	 */
	private String pic;

	public String getPic() {
		return pic;
	}
}
