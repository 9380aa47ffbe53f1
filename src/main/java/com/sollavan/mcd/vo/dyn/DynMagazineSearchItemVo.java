package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;

/**
 * 期刊搜索的查询地址和点击结果打开的页面
 */
public class DynMagazineSearchItemVo extends BaseDynPageItemVo {

	private String domainName;
	private String submitURL;
	private String functionName;
	/**
	 * int, so an absent template id reads as 0, while the String page id beside it reads as null.
	 */
	private int nTemplateid;
	private String nPageid;

	public String getDomainName() {
		return domainName;
	}

	public String getSubmitURL() {
		return submitURL;
	}

	public String getFunctionName() {
		return functionName;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
