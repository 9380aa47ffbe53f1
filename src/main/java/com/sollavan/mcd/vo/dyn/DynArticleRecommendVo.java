package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 文章推荐：nFlag为"1"时点击打开的页面
 */
public class DynArticleRecommendVo extends BaseDynPageVo {

	private String nFlag;
	/**
	 * Used when nFlag is "1". nTemplateid is 0 when unset.
	 */
	private int nTemplateid;
	private String nPageid;

	public String getnFlag() {
		return nFlag;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
