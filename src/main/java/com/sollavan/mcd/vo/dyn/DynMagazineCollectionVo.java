package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 期刊收藏：nFlag为"1"时点击打开的页面，functionName2删除收藏
 */
public class DynMagazineCollectionVo extends BaseDynPageVo {

	private String nFlag;
	private int nTemplateid;
	private String nPageid;
	/**
	 * A second method name, separate from the inherited functionName.
	 */
	private String functionName2;

	public String getnFlag() {
		return nFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}

	public String getFunctionName2() {
		return functionName2;
	}
}
