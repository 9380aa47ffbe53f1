package com.sollavan.mcd.vo.base;

/**
 * 页面条目: 编号和点击后跳转的模板id、页面id
 */
public class BasePageItemVo extends ItemVo {

	private String id;
	/**
	 * nTemplateid is an int and is 0 when unset, while the string ids are null.
	 */
	private int nTemplateid;
	private String nPageid;

	public String getId() {
		return id;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
