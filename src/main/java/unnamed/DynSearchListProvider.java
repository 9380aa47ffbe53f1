/*
 * Tells the multi-item parsing base which container class to build for the search list page. It
 * names DynSearchListVo and names no item classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynSearchListVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;

public final class DynSearchListProvider extends MultItemClassParsedProvider {

	private DynSearchList list;

	public DynSearchListProvider(DynSearchList list) {
		this.list = list;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynSearchListVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		// Null is returned instead of an array, so no item value classes are offered for parsing.
		return null;
	}
}
