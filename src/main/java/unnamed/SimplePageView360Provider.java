/*
 * Supplies the one-item parsing base for the 360 view page. SimplePageView360Vo is the container,
 * and each item is a SimplePageView360ItemVo whose picture the touch listener shows.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageView360ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageView360Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageView360;

public final class SimplePageView360Provider extends OneItemClassParsedProvider {

	private SimplePageView360 view;

	public SimplePageView360Provider(SimplePageView360 view) {
		super();
		this.view = view;
	}

	/**
	 * Each parsed item supplies one frame via getPic, indexed by currentIndex in the touch
	 * listener.
	 */
	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageView360ItemVo.class;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageView360Vo.class;
	}
}
