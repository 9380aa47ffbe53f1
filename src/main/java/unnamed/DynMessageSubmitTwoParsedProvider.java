/*
 * Tells the MultItemClassParsedProvider base that data for a DynMessageSubmitTwo screen parses
 * into DynMessageSubmitTwoVo.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitTwoVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMessageSubmitTwo;

public final class DynMessageSubmitTwoParsedProvider extends MultItemClassParsedProvider {
    private DynMessageSubmitTwo activity;

    public DynMessageSubmitTwoParsedProvider(final DynMessageSubmitTwo dyn) {
        activity = dyn;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return DynMessageSubmitTwoVo.class;
    }

    @Override
    public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
        return null;
    }
}
