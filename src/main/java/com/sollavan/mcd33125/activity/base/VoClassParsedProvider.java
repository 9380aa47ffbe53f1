package com.sollavan.mcd33125.activity.base;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;

/**
 * Tells TempVoActivity which classes to parse; a null item class or a null multi-class array skips
 * that step.
 */
public interface VoClassParsedProvider {
	Class<? extends ContainerVo> getParsedContainerVoClass();

	Class<? extends ItemVo> getParsedItemVoClass();

	Class<? extends ItemVo>[] getMuleParsedItemVoClass();
}
