package com.sollavan.mcd.vo.navigation;

import com.sollavan.mcd.vo.base.BaseNavigationVo;

/**
 * 顶部导航条: 背景、标题文字、左右按钮及其点击后的动作
 */
public class NavigationHistoryVo extends BaseNavigationVo {

	private int rowHeight; // 行高
	/**
	 * bgType is an int here but a String in NavigationTab2Vo, so compare each accordingly.
	 */
	private int bgType; // 背景方式: 0无 1颜色 2图片
	private String bgPic;
	private String bgColor;
	/**
	 * bgAlpha is a percentage. For example, 50 scales to 127 on a 0–255 alpha (50*255/100 with
	 * integer division).
	 */
	private int bgAlpha; // 透明度(百分比)
	private int text1Size; // 标题字号, 0不显示
	private String text1Color;
	private String leftBtnType; // 1文字 2图片
	private String leftBtnText;
	private String leftBtnPic;
	/**
	 * nLeftFlag and nLeftTemplateid are Strings, unlike the int nTemplateid used for the right
	 * button.
	 */
	private String nLeftFlag; // 0后退 1跳转 2收藏
	private String nLeftTemplateid;
	private String nLeftPageid;
	private String rightBtnType; // 1文字 2图片
	private String rightBtnText;
	private String rightBtnPic;
	private String nFlag; // 1跳转 2收藏
	/**
	 * int, so an absent template id reads as 0.
	 */
	private int nTemplateid;
	private String nPageid;

	public int getRowHeight() {
		return rowHeight;
	}

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public int getBgAlpha() {
		return bgAlpha;
	}

	public int getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getLeftBtnType() {
		return leftBtnType;
	}

	public String getLeftBtnText() {
		return leftBtnText;
	}

	public String getLeftBtnPic() {
		return leftBtnPic;
	}

	public String getnLeftFlag() {
		return nLeftFlag;
	}

	public String getnLeftTemplateid() {
		return nLeftTemplateid;
	}

	public String getnLeftPageid() {
		return nLeftPageid;
	}

	public String getRightBtnType() {
		return rightBtnType;
	}

	public String getRightBtnText() {
		return rightBtnText;
	}

	public String getRightBtnPic() {
		return rightBtnPic;
	}

	public String getnFlag() {
		return nFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
