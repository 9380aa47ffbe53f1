package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageItemVo;

/**
 * 在线视频底部功能按钮：funType 0 页面，1 分享，2 收藏，3 好评，4 下载
 */
public class DynMp4PageItemVo extends BaseDynPageItemVo {

	private String pic;
	/**
	 * funType is a String: "0" page, "1" share, "2" collect, "3" rating, "4" download. Compare it
	 * with equals.
	 */
	private String funType;
	/**
	 * int, so an absent value reads as 0.
	 */
	private int nTemplateid;
	private String nPageid;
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
