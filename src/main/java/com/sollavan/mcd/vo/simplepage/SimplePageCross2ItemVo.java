package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 交叉拉动水平子项，vID为所属垂向子项的id
 */
public class SimplePageCross2ItemVo extends BasePageItemVo {

	private String vID;
	private String pic;

	/**
	 * The getter keeps the field's lower-case v after get.
	 */
	public String getvID() {
		return vID;
	}

	public String getPic() {
		return pic;
	}
}
