package com.sollavan.mcd.vo.navigation;

import com.sollavan.mcd.vo.base.BaseNavigationVo;

/**
 * 底部导航条: 背景、每屏的标签数、标签文字、左右滑动箭头
 */
public class NavigationTab2Vo extends BaseNavigationVo {

	private int rowHeight; // 行高
	/**
	 * String here, unlike the int bgType in NavigationHistoryVo.
	 */
	private String bgType; // 背景方式: 0无 1颜色 2图片
	private String bgPic;
	private String bgColor;
	/**
	 * int that reads 0 when absent. Check it before dividing a width by it, or the integer
	 * division throws.
	 */
	private int tabsPerScreen; // 每屏显示的标签数
	private String text1Size;
	private String text1Color;
	private String text1LightColor; // 选中标签的文字颜色
	private int slipWidth; // 箭头宽度
	private String slipLeftPic;
	private String slipLeftLightPic;
	private String slipRightPic;
	private String slipRightLightPic;

	public int getRowHeight() {
		return rowHeight;
	}

	public String getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	public int getTabsPerScreen() {
		return tabsPerScreen;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1LightColor() {
		return text1LightColor;
	}

	public int getSlipWidth() {
		return slipWidth;
	}

	public String getSlipLeftPic() {
		return slipLeftPic;
	}

	public String getSlipLeftLightPic() {
		return slipLeftLightPic;
	}

	public String getSlipRightPic() {
		return slipRightPic;
	}

	public String getSlipRightLightPic() {
		return slipRightLightPic;
	}
}
