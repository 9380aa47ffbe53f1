/*
 * Reports DynGroupCatalogVo as the container type for DynGroupCatalog pages; it overrides only the
 * container-class hook and returns the same fixed class on every call.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.dyn.DynGroupCatalogVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynGroupCatalog;

public final class DynGroupCatalogParsedProvider extends NoItemClassParsedProvider {
	private DynGroupCatalog catalog;
	
	public DynGroupCatalogParsedProvider(DynGroupCatalog catalog) {
		this.catalog = catalog;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynGroupCatalogVo.class;
	}

}
