package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 画廊的一张图片及其图文
 */
public class SimplePagePicTextGallery2ItemVo extends BasePageItemVo {

	/**
	 * One gallery entry: a picture and the texts shown with it.
	 */
	private String pic;
	private String title1;
	private String title2;
	private String text;

	public String getPic() {
		return pic;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getText() {
		return text;
	}
}
