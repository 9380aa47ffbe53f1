/*
 * Names the classes the OneItemClassParsedProvider base parses DynMp4 data into: DynMp4Vo for the
 * container and DynMp4PageItemVo for each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMp4PageItemVo;
import com.sollavan.mcd.vo.dyn.DynMp4Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMp4;

public final class DynMp4ParsedProvider extends OneItemClassParsedProvider {

	private DynMp4 activity;

	public DynMp4ParsedProvider(final DynMp4 dyn) {
		activity = dyn;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMp4Vo.class;
	}

	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return DynMp4PageItemVo.class;
	}

}
