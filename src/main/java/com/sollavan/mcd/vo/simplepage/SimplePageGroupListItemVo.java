package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 分组列表子项，fid为空时是分组行
 */
public class SimplePageGroupListItemVo extends BasePageItemVo {

	/**
	 * An unset fid is null rather than empty, so a group-row check should handle both.
	 */
	private String fid;
	private String pic;
	private String text1Content;
	private String text2Content;

	public String getFid() {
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
