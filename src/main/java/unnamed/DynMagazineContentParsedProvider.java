/*
 * Supplies the value-object classes that the OneItemClassParsedProvider base asks for when a
 * DynMagazineContent screen's data is parsed: one class for the container and one for each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineContentItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineContentVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMagazineContent;

public final class DynMagazineContentParsedProvider extends
        OneItemClassParsedProvider {
    private DynMagazineContent content;

    public DynMagazineContentParsedProvider(final DynMagazineContent dyn) {
        super();
        content = dyn;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return DynMagazineContentVo.class;
    }

    @Override
    public final Class<? extends ItemVo> getParsedItemVoClass() {
        return DynMagazineContentItemVo.class;
    }
}
