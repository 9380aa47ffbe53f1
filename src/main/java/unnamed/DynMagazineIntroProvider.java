/*
 * Tells the multi-item parsing base to parse magazine intro data into a DynMagazineIntroVo
 * container.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineIntroVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMagazineIntro;

public final class DynMagazineIntroProvider extends MultItemClassParsedProvider {

	private DynMagazineIntro intro;
	
	public DynMagazineIntroProvider(final DynMagazineIntro intro){
		this.intro = intro;
	}
	
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMagazineIntroVo.class;
	}

	/**
	 * No item classes are declared for this page, and null is returned rather than an array.
	 */
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
