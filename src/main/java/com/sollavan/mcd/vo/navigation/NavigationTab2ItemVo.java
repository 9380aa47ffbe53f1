package com.sollavan.mcd.vo.navigation;

import com.sollavan.mcd.vo.base.BaseNavigationItemVo;

/**
 * 底部导航条的一个标签: 文字、图片、选中时的图片、点击后打开的页面
 */
public class NavigationTab2ItemVo extends BaseNavigationItemVo {

	private String text;
	private String pic;
	private String lightPic; // 选中时的图片
	/**
	 * int, so an absent template id reads as 0, unlike the String page id.
	 */
	private int nTemplateid;
	private String nPageid;

	public String getText() {
		return text;
	}

	public String getPic() {
		return pic;
	}

	public String getLightPic() {
		return lightPic;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
