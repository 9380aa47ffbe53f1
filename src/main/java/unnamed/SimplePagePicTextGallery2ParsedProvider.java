/*
 * Gives the one-item-class parsing base the two value types it builds from:
 * SimplePagePicTextGallery2Vo for the container and SimplePagePicTextGallery2ItemVo for each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGallery2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGallery2Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicTextGallery2;

/**
 * 用于图文画廊的解析处理类
 *
 */
public final class SimplePagePicTextGallery2ParsedProvider extends OneItemClassParsedProvider {
	/**
	 * The SimplePagePicTextGallery2 page this provider belongs to, stored at construction.
	 */
	private SimplePagePicTextGallery2	gallery;
	
	public SimplePagePicTextGallery2ParsedProvider(SimplePagePicTextGallery2 gallery) {
		this.gallery = gallery;
	}

	public Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePagePicTextGallery2ItemVo.class;
	}

	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicTextGallery2Vo.class;
	}

}
