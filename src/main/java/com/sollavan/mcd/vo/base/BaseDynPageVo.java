package com.sollavan.mcd.vo.base;

/**
 * 动态页面容器: 背景和请求服务器用的命名空间、地址、方法名
 */
public class BaseDynPageVo extends BasePageVo {

	/**
	 * All values are kept as the strings read. No parsing or defaults here, so absent keys give
	 * null.
	 */
	private String bgType;
	private String bgPic;
	private String bgColor;
	private String domainName;
	private String submitURL;
	private String functionName;
	private String itemNum;

	public String getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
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

	public String getItemNum() {
		return itemNum;
	}
}
