package com.sollavan.mcd33125.activity.base;

import com.sollavan.mcd.vo.base.ItemVo;

/**
 * Provider base returning null for both item kinds, so TempVoActivity parses only the container
 * file.
 */
public abstract class NoItemClassParsedProvider implements VoClassParsedProvider {

	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		return null;
	}

	@Override
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
