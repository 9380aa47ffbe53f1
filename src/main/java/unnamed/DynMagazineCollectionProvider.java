/*
 * Tells the multi-item parsing base class to read this page's container into
 * DynMagazineCollectionVo.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineCollectionVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

public final class DynMagazineCollectionProvider extends MultItemClassParsedProvider {

	private DynMagazineCollection collection;
	
	public DynMagazineCollectionProvider(DynMagazineCollection collection) {
		this.collection = collection;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMagazineCollectionVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		// Supplies no item value classes; this returns null rather than an empty array.
		return null;
	}

}
