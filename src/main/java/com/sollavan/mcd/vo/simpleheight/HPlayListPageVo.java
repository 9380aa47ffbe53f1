package com.sollavan.mcd.vo.simpleheight;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 播放列表页(模板1008): 顶部按钮条、分隔线、行的样式，点击一行打开的页面(nTemplateid, nPageid)
 */
public class HPlayListPageVo extends BaseDynPageVo {

	/**
	 * There are only getters and no constructor, so these fields stay null or 0 unless filled by
	 * reflection.
	 */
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
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	/**
	 * Sizes, heights and the bold flags are held as text, so any numeric or boolean use must parse
	 * them and handle null.
	 */
	private String dividerHeight;
	private String leftImageWidth;
	private String leftImageHeight;
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	/**
	 * nTemplateid is an int but nPageid is a String. An unset template id reads as 0, while an
	 * unset page id is null.
	 */
	private int nTemplateid;
	private String nPageid;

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

	public String getLeftImageWidth() {
		return leftImageWidth;
	}

	public String getLeftImageHeight() {
		return leftImageHeight;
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

	/**
	 * The accessor keeps the lower-case n after get, and renaming it changes the derived bean
	 * property name.
	 */
	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
