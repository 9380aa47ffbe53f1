package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 顶部画廊加底部图文页面(模板18)
 */
public class SimplePagePicTextGallery2Vo extends BasePageVo {

	/**
	 * bgType is an int, so a missing key reads 0. All other fields are Strings and stay null when
	 * absent.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String backBtnPic;
	private String backBtnWidth;
	private String backBtnHeight;
	/**
	 * Gallery and text-view spaces are held as text for callers to parse.
	 */
	private String galleryLeftSpace;
	private String galleryTopSpace;
	private String galleryRightSpace;
	private String galleryBottomSpace;
	/**
	 * This page object holds no titles or text. Each gallery item carries its own.
	 */
	private String textViewLeftSpace;
	private String textViewTopSpace;
	private String textViewRightSpace;
	private String textViewBottomSpace;
	private String textBgType;
	private String textBgPic;
	private String textBgColor;
	private String textBgAlpha;
	/**
	 * As in the detail template, the two arrow images share one width and height.
	 */
	private String rightArrowPic1;
	private String rightArrowPic2;
	private String rightArrowPicWidth;
	private String rightArrowPicHeight;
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

	public String getBackBtnPic() {
		return backBtnPic;
	}

	public String getBackBtnWidth() {
		return backBtnWidth;
	}

	public String getBackBtnHeight() {
		return backBtnHeight;
	}

	public String getGalleryLeftSpace() {
		return galleryLeftSpace;
	}

	public String getGalleryTopSpace() {
		return galleryTopSpace;
	}

	public String getGalleryRightSpace() {
		return galleryRightSpace;
	}

	public String getGalleryBottomSpace() {
		return galleryBottomSpace;
	}

	public String getTextViewLeftSpace() {
		return textViewLeftSpace;
	}

	public String getTextViewTopSpace() {
		return textViewTopSpace;
	}

	public String getTextViewRightSpace() {
		return textViewRightSpace;
	}

	public String getTextViewBottomSpace() {
		return textViewBottomSpace;
	}

	public String getTextBgType() {
		return textBgType;
	}

	public String getTextBgPic() {
		return textBgPic;
	}

	public String getTextBgColor() {
		return textBgColor;
	}

	public String getTextBgAlpha() {
		return textBgAlpha;
	}

	public String getRightArrowPic1() {
		return rightArrowPic1;
	}

	public String getRightArrowPic2() {
		return rightArrowPic2;
	}

	public String getRightArrowPicWidth() {
		return rightArrowPicWidth;
	}

	public String getRightArrowPicHeight() {
		return rightArrowPicHeight;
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
