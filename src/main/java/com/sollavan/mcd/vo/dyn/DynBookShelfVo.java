package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 书架：每行本数、行背景图，点击封面打开的页面
 */
public class DynBookShelfVo extends BaseDynPageVo {

	/**
	 * rowNum is text and must be parsed before use as a count.
	 */
	private String rowNum;
	private String rowBgPic;
	private int nTemplateid;
	private String nPageid;

	public String getRowNum() {
		return rowNum;
	}

	public String getRowBgPic() {
		return rowBgPic;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
