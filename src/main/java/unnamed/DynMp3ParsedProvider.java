/*
 * Reports the value types for DynMp3 pages: DynMp3Vo for the container and DynMp3PageItemVo for
 * items. Both methods return fixed classes and read no state, so every call gives the same pair.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMp3PageItemVo;
import com.sollavan.mcd.vo.dyn.DynMp3Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMp3;

public final class DynMp3ParsedProvider extends OneItemClassParsedProvider {
	private DynMp3 mp3;

    public DynMp3ParsedProvider(DynMp3 mp3) {
        super();
        this.mp3 = mp3;
    }

    @Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMp3Vo.class;
	}

	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		return DynMp3PageItemVo.class;
	}
}
