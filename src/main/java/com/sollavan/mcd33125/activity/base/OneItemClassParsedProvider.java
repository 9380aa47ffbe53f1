package com.sollavan.mcd33125.activity.base;

import com.sollavan.mcd.vo.base.ItemVo;

/**
 * Provider base with no multi-class array, so only the container and at most one item class are
 * parsed.
 */
public abstract class OneItemClassParsedProvider implements VoClassParsedProvider {

	@Override
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
