/*
 * Tells the MultItemClassParsedProvider base that DynNineGrid data parses into DynNineGridVo.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynNineGridVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

public final class DynNineGridParsedProvider extends MultItemClassParsedProvider {

    private DynNineGrid grid;

    public DynNineGridParsedProvider(final DynNineGrid dynNineGrid) {
        grid = dynNineGrid;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return DynNineGridVo.class;
    }

    @Override
    public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
        return null;
    }
}
