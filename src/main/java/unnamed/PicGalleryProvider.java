/*
 * Tells the OneItemClassParsedProvider base to parse picture-gallery data into
 * SimplePagePicGalleryVo as the container class. SimplePagePicGalleryItemVo is the item class.
 * Unlike the dynamic gallery provider, both classes are supplied here.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery;

public final class PicGalleryProvider extends OneItemClassParsedProvider {
	
	private SimplePagePicGallery gallery;
	
	public PicGalleryProvider(SimplePagePicGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePagePicGalleryItemVo.class;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicGalleryVo.class;
	}

}
