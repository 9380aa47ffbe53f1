package com.sollavan.mcd.vo.dynreturn;

import java.util.List;

/**
 * 目录的一组：组名、组id、底色和子项
 */
public class DynGroupCatalogReturnVo {

	private String groupName;
	private String groupcontentId;
	private String bgcolor;
	private List<DynGroupCatalogReturnChildVo> childVoList;

	public String getGroupName() {
		return groupName;
	}

	public String getGroupcontentId() {
		return groupcontentId;
	}

	public String getBgcolor() {
		return bgcolor;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes show here.
	 */
	public List<DynGroupCatalogReturnChildVo> getChildVoList() {
		return childVoList;
	}

	/**
	 * Keeps the given reference as is, null included.
	 */
	public void setChildVoList(List<DynGroupCatalogReturnChildVo> childVoList) {
		this.childVoList = childVoList;
	}
}
