/*
 * Gives the one-item-class parsing base the two value types it builds from: SimplePagePicGalleryVo
 * for the container and SimplePagePicGalleryItemVo for each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;

/**
 * 简单图片展示页的解析处理类
 *
 */
public final class SimplePagePicGalleryParsedProvider extends OneItemClassParsedProvider {
	/**
	 * The SimplePagePicGallery2 page this provider belongs to, stored at construction.
	 */
	private SimplePagePicGallery2 	gallery;
	
	public SimplePagePicGalleryParsedProvider(SimplePagePicGallery2 gallery) {
		this.gallery = gallery;
	}

	public Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePagePicGalleryItemVo.class;
	}

	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicGalleryVo.class;
	}

}
