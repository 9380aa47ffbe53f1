package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 图文分组列表子项，fid为0时是分组行
 */
public class SimplePagePicTextGroupListItemVo extends BasePageItemVo {

	/**
	 * Per the class comment, 0 marks a group header row. Any nonzero value marks an ordinary
	 * entry.
	 */
	private int fid;
	private String pic;
	private String text1Content;
	private String text2Content;

	public int getFid() {
		return fid;
	}

	public String getPic() {
		return pic;
	}

	public String getText1Content() {
		return text1Content;
	}

	public String getText2Content() {
		return text2Content;
	}
}
