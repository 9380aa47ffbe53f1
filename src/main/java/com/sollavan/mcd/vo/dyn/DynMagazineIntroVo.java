package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 期刊简介：标题栏、封面栏、按钮栏样式，目录/阅读按钮打开的页面，试听列表的第二个请求地址
 */
public class DynMagazineIntroVo extends BaseDynPageVo {

	/**
	 * The title, top and btnBar groups each have a background type, picture and color.
	 */
	private String titleBgType;
	private String titleBgPic;
	private String titleBgColor;
	private String topBgType;
	private String topBgPic;
	private String topBgColor;
	private String btnBarBgType;
	private String btnBarBgPic;
	private String btnBarBgColor;
	private String btnBarHeight;
	private String topHeight;
	private String articlePicWidth;
	private String articlePicHeight;
	/**
	 * Text styles 1 to 5 each have a size, color and bold value, all as strings.
	 */
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	private String text3Size;
	private String text3Color;
	private String text3Bold;
	private String text4Size;
	private String text4Color;
	private String text4Bold;
	private String text5Size;
	private String text5Color;
	private String text5Bold;
	private String kernelText;
	private String dirBtnPic;
	private String readBtnPic;
	private String downloadBtnPic;
	private String playBtnPic;
	/**
	 * Button target ids are strings here, unlike the int nTemplateid used in other classes.
	 */
	private String dirBtnNTID;
	private String dirBtnNPID;
	private String readBtnNTID;
	private String readBtnNPID;
	/**
	 * domainName2, submitURL2 and functionName2 form a second request beside the inherited
	 * domainName, submitURL and functionName.
	 */
	private String domainName2;
	private String submitURL2;
	private String functionName2;

	public String getTitleBgType() {
		return titleBgType;
	}

	public String getTitleBgPic() {
		return titleBgPic;
	}

	public String getTitleBgColor() {
		return titleBgColor;
	}

	public String getTopBgType() {
		return topBgType;
	}

	public String getTopBgPic() {
		return topBgPic;
	}

	public String getTopBgColor() {
		return topBgColor;
	}

	public String getBtnBarBgType() {
		return btnBarBgType;
	}

	public String getBtnBarBgPic() {
		return btnBarBgPic;
	}

	public String getBtnBarBgColor() {
		return btnBarBgColor;
	}

	public String getBtnBarHeight() {
		return btnBarHeight;
	}

	public String getTopHeight() {
		return topHeight;
	}

	public String getArticlePicWidth() {
		return articlePicWidth;
	}

	public String getArticlePicHeight() {
		return articlePicHeight;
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

	public String getText3Size() {
		return text3Size;
	}

	public String getText3Color() {
		return text3Color;
	}

	public String getText3Bold() {
		return text3Bold;
	}

	public String getText4Size() {
		return text4Size;
	}

	public String getText4Color() {
		return text4Color;
	}

	public String getText4Bold() {
		return text4Bold;
	}

	public String getText5Size() {
		return text5Size;
	}

	public String getText5Color() {
		return text5Color;
	}

	public String getText5Bold() {
		return text5Bold;
	}

	public String getKernelText() {
		return kernelText;
	}

	public String getDirBtnPic() {
		return dirBtnPic;
	}

	public String getReadBtnPic() {
		return readBtnPic;
	}

	public String getDownloadBtnPic() {
		return downloadBtnPic;
	}

	public String getPlayBtnPic() {
		return playBtnPic;
	}

	public String getDirBtnNTID() {
		return dirBtnNTID;
	}

	public String getDirBtnNPID() {
		return dirBtnNPID;
	}

	public String getReadBtnNTID() {
		return readBtnNTID;
	}

	public String getReadBtnNPID() {
		return readBtnNPID;
	}

	public String getDomainName2() {
		return domainName2;
	}

	public String getSubmitURL2() {
		return submitURL2;
	}

	public String getFunctionName2() {
		return functionName2;
	}
}
