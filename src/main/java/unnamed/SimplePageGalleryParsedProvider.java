/*
 * Tells the MultItemClassParsedProvider base that gallery list data parses into
 * SimplePageGalleryListVo, with items of two classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListItem2Vo;
import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;

public final class SimplePageGalleryParsedProvider extends MultItemClassParsedProvider {

    private SimplePageGalleryList gallery;

    public SimplePageGalleryParsedProvider(final SimplePageGalleryList simplePageGallery) {
        gallery = simplePageGallery;
    }

    @Override
    public final Class<? extends ContainerVo> getParsedContainerVoClass() {
        return SimplePageGalleryListVo.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
        // A generic array can't be created, so a raw Class[] is returned under the unchecked
        // suppression. It holds the two item classes in order, the first item class and then the
        // second.
        return new Class[] { SimplePageGalleryListItemVo.class,
                SimplePageGalleryListItem2Vo.class };
    }
}
