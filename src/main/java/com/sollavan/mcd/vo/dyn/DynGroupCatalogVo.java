package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 分组目录：分隔线样式，点击子项打开的页面
 */
public class DynGroupCatalogVo extends BaseDynPageVo {

	/**
	 * Divider values are strings. nTemplateid is an int and defaults to 0.
	 */
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	private String dividerHeight;
	private int nTemplateid;
	private String nPageid;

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

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
