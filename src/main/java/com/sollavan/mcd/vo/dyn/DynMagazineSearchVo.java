package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 期刊搜索：搜索栏样式、关键字样式、关键字所在的数据页
 */
public class DynMagazineSearchVo extends BaseDynPageVo {

	/**
	 * No setters, so only reflection can fill these; every getter returns null on a new instance.
	 */
	private String searchBarBGType;
	private String searchBarBGPic;
	private String searchBarBGColor;
	private String searchBarButtonPic;
	private String searchBarClearBtnPic;
	/**
	 * Field and getter share the spelling serachPrompt. The JavaBeans property name follows the
	 * getter, so rename both or neither.
	 */
	private String serachPrompt;
	private String keyBgPic;
	private String keyLeftPic;
	private String dataPublishPageId;

	public String getSearchBarBGType() {
		return searchBarBGType;
	}

	public String getSearchBarBGPic() {
		return searchBarBGPic;
	}

	public String getSearchBarBGColor() {
		return searchBarBGColor;
	}

	public String getSearchBarButtonPic() {
		return searchBarButtonPic;
	}

	public String getSearchBarClearBtnPic() {
		return searchBarClearBtnPic;
	}

	public String getSerachPrompt() {
		return serachPrompt;
	}

	public String getKeyBgPic() {
		return keyBgPic;
	}

	public String getKeyLeftPic() {
		return keyLeftPic;
	}

	public String getDataPublishPageId() {
		return dataPublishPageId;
	}
}
