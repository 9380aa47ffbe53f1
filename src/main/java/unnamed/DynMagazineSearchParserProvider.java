/*
 * Tells the single-item parsing base that a magazine search reply is a DynMagazineSearchVo
 * container holding DynMagazineSearchItemVo entries.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineSearchItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineSearchVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

//解析方法
public final class DynMagazineSearchParserProvider extends OneItemClassParsedProvider {

	private DynMagazineSearchList list;
	
	public DynMagazineSearchParserProvider(DynMagazineSearchList list) {
		this.list = list;
	}
	
	/**
	 * Each entry inside the reply is parsed into this item type.
	 */
	@Override
	public final  Class<? extends ItemVo> getParsedItemVoClass() {
		return DynMagazineSearchItemVo.class;
	}
	
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMagazineSearchVo.class;
	}

}
