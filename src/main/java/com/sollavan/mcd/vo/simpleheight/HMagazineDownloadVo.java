package com.sollavan.mcd.vo.simpleheight;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 下载管理页(模板1007): 顶部按钮条、三个标签(x1未选中 x2选中)、行的样式、状态图(1未完成 2完成)和进度条
 */
public class HMagazineDownloadVo extends BasePageVo {

	/**
	 * bgType is an int while every other type field here is a String. An absent bgType reads 0;
	 * the others read null.
	 */
	private int bgType;
	private String bgPic;
	private String bgColor;
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	private String dividerHeight;
	private String hisBarShowFlag;
	private String hisBarBgType;
	private String hisBarBgPic;
	private String hisBarBgColor;
	private String hisLeftBtnType;
	private String hisLeftBtnPic;
	private String hisLeftBtnText;
	private String hisRightBtnType;
	private String hisRightBtnPic;
	private String hisRightBtnText;
	private String hisRightEndBtnPic;
	private String tabBgType;
	private String tabBgPic;
	private String tabBgColor;
	private String tabHeight;
	/**
	 * Tab pictures are named tabBtnPic<tab><state>. For example, tabBtnPic21 is tab 2 unselected
	 * and tabBtnPic22 is tab 2 selected.
	 */
	private String tabBtnPic11;
	private String tabBtnPic12;
	private String tabBtnPic21;
	private String tabBtnPic22;
	private String tabBtnPic31;
	private String tabBtnPic32;
	private String continuePic;
	private String pausePic;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	private String coverPicWidth;
	/**
	 * statusPic1 marks an unfinished download and statusPic2 a finished one. statusPicSize is a
	 * String to parse before sizing.
	 */
	private String statusPic1;
	private String statusPic2;
	private String statusPicSize;
	private String pressBarPic;
	/**
	 * pressBarHightPic is spelled this way in field and getter. Rename both together to keep the
	 * JavaBeans name.
	 */
	private String pressBarHightPic;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getDividerType() {
		return dividerType;
	}

	public String getDividerPic() {
		return dividerPic;
	}

	public String getDividerColor() {
		return dividerColor;
	}

	public String getDividerHeight() {
		return dividerHeight;
	}

	public String getHisBarShowFlag() {
		return hisBarShowFlag;
	}

	public String getHisBarBgType() {
		return hisBarBgType;
	}

	public String getHisBarBgPic() {
		return hisBarBgPic;
	}

	public String getHisBarBgColor() {
		return hisBarBgColor;
	}

	public String getHisLeftBtnType() {
		return hisLeftBtnType;
	}

	public String getHisLeftBtnPic() {
		return hisLeftBtnPic;
	}

	public String getHisLeftBtnText() {
		return hisLeftBtnText;
	}

	public String getHisRightBtnType() {
		return hisRightBtnType;
	}

	public String getHisRightBtnPic() {
		return hisRightBtnPic;
	}

	public String getHisRightBtnText() {
		return hisRightBtnText;
	}

	public String getHisRightEndBtnPic() {
		return hisRightEndBtnPic;
	}

	public String getTabBgType() {
		return tabBgType;
	}

	public String getTabBgPic() {
		return tabBgPic;
	}

	public String getTabBgColor() {
		return tabBgColor;
	}

	public String getTabHeight() {
		return tabHeight;
	}

	public String getTabBtnPic11() {
		return tabBtnPic11;
	}

	public String getTabBtnPic12() {
		return tabBtnPic12;
	}

	public String getTabBtnPic21() {
		return tabBtnPic21;
	}

	public String getTabBtnPic22() {
		return tabBtnPic22;
	}

	public String getTabBtnPic31() {
		return tabBtnPic31;
	}

	public String getTabBtnPic32() {
		return tabBtnPic32;
	}

	public String getContinuePic() {
		return continuePic;
	}

	public String getPausePic() {
		return pausePic;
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

	public String getCoverPicWidth() {
		return coverPicWidth;
	}

	public String getStatusPic1() {
		return statusPic1;
	}

	public String getStatusPic2() {
		return statusPic2;
	}

	public String getStatusPicSize() {
		return statusPicSize;
	}

	public String getPressBarPic() {
		return pressBarPic;
	}

	public String getPressBarHightPic() {
		return pressBarHightPic;
	}
}
