package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;

/**
 * 期刊内容底部菜单的一项：0页面 1分享 2收藏 3好评 4无
 */
public class DynMagazineContentItemVo extends BaseDynPageItemVo {

	private String pic;
	/**
	 * Codes are strings "0" to "4", as listed on the class.
	 */
	private String funType;
	private int nTemplateid;
	private String nPageid;
	/**
	 * These request fields belong to this item and are separate from any page-level ones.
	 */
	private String domainName;
	private String submitURL;
	private String functionName;

	public String getPic() {
		return pic;
	}

	public String getFunType() {
		return funType;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getSubmitURL() {
		return submitURL;
	}

	public String getFunctionName() {
		return functionName;
	}
}
