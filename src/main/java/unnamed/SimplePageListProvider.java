/*
 * Gives the one-item parsing base its two classes. List page data is parsed into a
 * SimplePageListVo container with SimplePageListItemVo items.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageListVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageList;

public final class SimplePageListProvider extends OneItemClassParsedProvider {
    
    private SimplePageList list;
    
    public SimplePageListProvider(final SimplePageList list) {
        this.list = list;
    }

    @Override
    public final Class<? extends ItemVo> getParsedItemVoClass() {
        return SimplePageListItemVo.class;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return SimplePageListVo.class;
    }
}
