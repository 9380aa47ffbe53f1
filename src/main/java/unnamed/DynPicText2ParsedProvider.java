package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynPicText2Vo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynPicText2;

/**
 * Maps this page to DynPicText2Vo. It returns null rather than an item class array, so callers must
 * handle null.
 */
public final class DynPicText2ParsedProvider extends MultItemClassParsedProvider {
	private DynPicText2 text;
	
	public DynPicText2ParsedProvider(DynPicText2 text) {
		this.text = text;
	}

	/**
	 * Parsed pages of this kind use DynPicText2Vo as their container.
	 */
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynPicText2Vo.class;
	}
	
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}
}
