/*
 * Reports the value types for SimplePageAnimation pages: SimplePageAnimationVo for the container
 * and SimplePageAnimationItemVo for items.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageAnimationItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageAnimationVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageAnimation;

public final class SimplePageAnimationParsedProvider extends OneItemClassParsedProvider {
	private SimplePageAnimation animation;
	
	public SimplePageAnimationParsedProvider(SimplePageAnimation animation) {
		this.animation = animation;
	}

	/**
	 * Both overrides return fixed classes and read no state, so every call yields the same pair.
	 */
	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageAnimationItemVo.class;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageAnimationVo.class;
	}

}
