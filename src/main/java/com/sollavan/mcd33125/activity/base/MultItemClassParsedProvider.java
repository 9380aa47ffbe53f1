/*
 * Provider base for pages parsed only through the multi-class array; the single item class is
 * null.
 */
package com.sollavan.mcd33125.activity.base;

import com.sollavan.mcd.vo.base.ItemVo;

public abstract class MultItemClassParsedProvider implements VoClassParsedProvider {

	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		return null;
	}

}
