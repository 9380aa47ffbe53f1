/*
 * Tells the shared parser base class to build an HCollectionPageVo as the container for a parsed
 * collection page. It returns null for the array of item classes, so this parser declares no
 * per-item value classes of its own.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;

/**
 * 收藏解析器
 */
public final class CollectionPageParser extends MultItemClassParsedProvider {
	
	private HCollection collection; // 收藏活动

	public CollectionPageParser(HCollection collection) {
		super();
		this.collection = collection;
	}
	
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return HCollectionPageVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}
}
