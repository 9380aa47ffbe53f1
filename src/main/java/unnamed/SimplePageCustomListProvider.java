/*
 * Gives the multi-item parsing base the classes for a custom list page, with
 * SimplePageCustomListVo as the container.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageCustomList;

public final class SimplePageCustomListProvider extends MultItemClassParsedProvider {

	private SimplePageCustomList list;
	
	public SimplePageCustomListProvider(SimplePageCustomList list) {
		this.list = list;
	}
	
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageCustomListVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		// Returns a new two-element array on every call: SimplePageCustomListRowVo at index 0 and
		// SimplePageCustomListRowItemVo at index 1.
		return new Class[]{SimplePageCustomListRowVo.class, SimplePageCustomListRowItemVo.class};
	}

}
