/*
 * Gives the one-item parsing base its two classes. New page data is parsed into a SimplePageNewVo
 * container with SimplePageNewItemVo items.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNewItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNewVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageNew;

public final class SimplePageNewProvider extends OneItemClassParsedProvider {
    
    private SimplePageNew spn;
    
    public SimplePageNewProvider(final SimplePageNew spn) {
        this.spn = spn;
    }

    @Override
    public final Class<? extends ItemVo> getParsedItemVoClass() {
        return SimplePageNewItemVo.class;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return SimplePageNewVo.class;
    }
}
