package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 顶部画廊的一张图片
 */
public class SimplePageGalleryListItemVo extends BasePageItemVo {

	private String pic;
	/**
	 * Caption text for this picture. It is null when not set.
	 */
	private String text;

	public String getPic() {
		return pic;
	}

	public String getText() {
		return text;
	}
}
