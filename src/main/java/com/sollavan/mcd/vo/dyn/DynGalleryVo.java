package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 动态组件：图片浏览
 */
public class DynGalleryVo extends BaseDynPageVo {

	/**
	 * Flags, sizes, thicknesses and alphas are all strings as read. None are parsed here.
	 */
	private String showFrameFlag;
	private String frameBorderThick;
	private String framePic;
	private String navBGType;
	/**
	 * nav* style the top bar, and text* and text1* the caption bar.
	 */
	private String navBGPic;
	private String navBGColor;
	private String navBGAlpha;
	private String navLeftPic;
	private String navText;
	private String navTextSize;
	private String navTextColor;
	private String navTextBold;
	private String saveBtnPic;
	private String shareBtnPic;
	private String showTextBarFlag;
	private String textBGType;
	private String textBGPic;
	private String textBGColor;
	private String textBGAlpha;
	private String text1Content;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String textHeight;

	public String getShowFrameFlag() {
		return showFrameFlag;
	}

	public String getFrameBorderThick() {
		return frameBorderThick;
	}

	public String getFramePic() {
		return framePic;
	}

	public String getNavBGType() {
		return navBGType;
	}

	public String getNavBGPic() {
		return navBGPic;
	}

	public String getNavBGColor() {
		return navBGColor;
	}

	public String getNavBGAlpha() {
		return navBGAlpha;
	}

	public String getNavLeftPic() {
		return navLeftPic;
	}

	public String getNavText() {
		return navText;
	}

	public String getNavTextSize() {
		return navTextSize;
	}

	public String getNavTextColor() {
		return navTextColor;
	}

	public String getNavTextBold() {
		return navTextBold;
	}

	public String getSaveBtnPic() {
		return saveBtnPic;
	}

	public String getShareBtnPic() {
		return shareBtnPic;
	}

	public String getShowTextBarFlag() {
		return showTextBarFlag;
	}

	public String getTextBGType() {
		return textBGType;
	}

	public String getTextBGPic() {
		return textBGPic;
	}

	public String getTextBGColor() {
		return textBGColor;
	}

	public String getTextBGAlpha() {
		return textBGAlpha;
	}

	public String getText1Content() {
		return text1Content;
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

	public String getTextHeight() {
		return textHeight;
	}
}
