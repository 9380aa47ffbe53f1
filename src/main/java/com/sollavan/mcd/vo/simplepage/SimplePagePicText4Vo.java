package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 图文详情模板
 */
public class SimplePagePicText4Vo extends BasePageVo {

	/**
	 * Every field is private with only a getter, so values arrive by reflection under keys of the
	 * same name. bgType is an int and reads 0 when its key is missing. Every other field is a
	 * String and stays null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String pic;
	/**
	 * Spaces, sizes and the text alpha are held as text, so callers must parse them. A missing one
	 * is null, not 0.
	 */
	private String picViewLeftSpace;
	private String picViewTopSpace;
	private String picViewRightSpace;
	private String picViewBottomSpace;
	private String backBtnPic;
	private String backBtnWidth;
	private String backBtnHeight;
	/**
	 * textBgType is a String here, while the page's bgType is an int.
	 */
	private String textBgType;
	private String textBgPic;
	private String textBgColor;
	private String textBgAlpha;
	private String textViewLeftSpace;
	private String textViewTopSpace;
	private String textViewRightSpace;
	private String textViewBottomSpace;
	private String title1;
	private String title2;
	private String text;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	/**
	 * The two arrow images share one width and one height.
	 */
	private String rightArrowPic1;
	private String rightArrowPic2;
	private String rightArrowPicWidth;
	private String rightArrowPicHeight;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getPic() {
		return pic;
	}

	public String getPicViewLeftSpace() {
		return picViewLeftSpace;
	}

	public String getPicViewTopSpace() {
		return picViewTopSpace;
	}

	public String getPicViewRightSpace() {
		return picViewRightSpace;
	}

	public String getPicViewBottomSpace() {
		return picViewBottomSpace;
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

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getText() {
		return text;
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
}
