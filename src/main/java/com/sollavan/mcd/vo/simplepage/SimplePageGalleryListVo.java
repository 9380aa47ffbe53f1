package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 顶部画廊加列表页面(模板11)
 */
public class SimplePageGalleryListVo extends BasePageVo {

	/**
	 * Only bgType is an int. Every other setting, including play time, bar height and text sizes,
	 * is text and reads null when unset.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * The gallery flags and play time are Strings, so a caller turning them into booleans or
	 * numbers must parse them and handle null.
	 */
	private String galleryPicFlag;
	private String galleryPlayFlag;
	private String galleryPlayTime;
	private String galleryTextPosition;
	private String galleryBarHeight;
	private String galleryBarColor;
	private String galleryBarTextSize;
	private String galleryBarTextColor;
	private String galleryBarTextBold;
	/**
	 * rowHeight and the text1 and text2 styles belong to the list rows rather than the gallery
	 * bar.
	 */
	private String rowHeight;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getGalleryPicFlag() {
		return galleryPicFlag;
	}

	public String getGalleryPlayFlag() {
		return galleryPlayFlag;
	}

	public String getGalleryPlayTime() {
		return galleryPlayTime;
	}

	public String getGalleryTextPosition() {
		return galleryTextPosition;
	}

	public String getGalleryBarHeight() {
		return galleryBarHeight;
	}

	public String getGalleryBarColor() {
		return galleryBarColor;
	}

	public String getGalleryBarTextSize() {
		return galleryBarTextSize;
	}

	public String getGalleryBarTextColor() {
		return galleryBarTextColor;
	}

	public String getGalleryBarTextBold() {
		return galleryBarTextBold;
	}

	public String getRowHeight() {
		return rowHeight;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1Bold() {
		return text1Bold;
	}

	public String getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public String getText2Bold() {
		return text2Bold;
	}
}
