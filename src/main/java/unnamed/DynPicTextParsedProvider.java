/*
 * Tells the multi-item parsing base class to parse a DynPicText page into the DynPicTextVo
 * container type.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynPicTextVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynPicText;

public final class DynPicTextParsedProvider extends MultItemClassParsedProvider {
	private DynPicText text;

    public DynPicTextParsedProvider(DynPicText text) {
        super();
        this.text = text;
    }

    @Override
    public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynPicTextVo.class;
	}

	/**
	 * Returns null instead of an array of item classes, so this page supplies no item value types.
	 */
	@Override
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
