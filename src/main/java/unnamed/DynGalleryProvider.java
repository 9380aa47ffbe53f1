/*
 * Names DynGalleryVo as the container class the OneItemClassParsedProvider base parses gallery
 * data into. The item class is returned as null, so no separate item class is given.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynGalleryVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynGallery;

public final class DynGalleryProvider extends OneItemClassParsedProvider {

	private DynGallery gallery;

	public DynGalleryProvider(DynGallery gallery) {

		this.gallery = gallery;

	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {

		return DynGalleryVo.class;

	}

	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {

		return null;

	}

}
