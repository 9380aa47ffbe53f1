/*
 * Supplies the one-item parsing base with the value classes for the second navigation tab bar:
 * NavigationTab2Vo as the container and NavigationTab2ItemVo as each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.navigation.NavigationTab2ItemVo;
import com.sollavan.mcd.vo.navigation.NavigationTab2Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.navigation.NavigationTab2;

public final class NavigationTab2Provider extends OneItemClassParsedProvider {

	private NavigationTab2 tab;

	public NavigationTab2Provider(NavigationTab2 tab) {
		super();
		this.tab = tab;
	}

	/**
	 * Every parsed item of the tab bar is built as this class, which the touch listener later
	 * reads back from each tab view's tag.
	 */
	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return NavigationTab2ItemVo.class;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return NavigationTab2Vo.class;
	}
}
