package com.sollavan.mcd.vo.base;

/**
 * 页面容器: 本页的模板id、页面id、标题，以及顶部(t)和底部(b)导航条的开关和页面
 */
public class BasePageVo extends ContainerVo {

	/**
	 * t* fields describe the top bar and b* the bottom bar. The flags are strings, and the
	 * template ids are ints that default to 0.
	 */
	private String tFlag;
	private int tTemplateid;
	private String tPageid;
	private String showName;
	private int templateid;
	private String pageid;
	private String bFlag;
	private int bTemplateid;
	private String bPageid;

	public String gettFlag() {
		return tFlag;
	}

	public int gettTemplateid() {
		return tTemplateid;
	}

	public String gettPageid() {
		return tPageid;
	}

	public String getShowName() {
		return showName;
	}

	public int getTemplateid() {
		return templateid;
	}

	public String getPageid() {
		return pageid;
	}

	public String getbFlag() {
		return bFlag;
	}

	public int getbTemplateid() {
		return bTemplateid;
	}

	public String getbPageid() {
		return bPageid;
	}
}
