/*
 * Tells the multi-item parsing base to parse cross page data into a SimplePageCrossVo container.
 * Its items may be of either of two item classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCross1ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCross2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCrossVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

public final class SimplePageCrossProvider extends MultItemClassParsedProvider {
    
    private SimplePageCross cross;
    
    public SimplePageCrossProvider(final SimplePageCross cross) {
        this.cross = cross;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return SimplePageCrossVo.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
        // Java cannot create a generic array, so a raw Class array is returned and the unchecked
        // warning is suppressed. The two classes are SimplePageCross1ItemVo and
        // SimplePageCross2ItemVo, in that order.
        return new Class[] { SimplePageCross1ItemVo.class, SimplePageCross2ItemVo.class };
    }
}
