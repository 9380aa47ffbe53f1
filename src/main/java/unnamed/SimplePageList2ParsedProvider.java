/*
 * Gives the one-item-class parsing base the two value types it builds from: SimplePageList2Vo for
 * the container and SimplePageList2ItemVo for each item.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageList2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageList2Vo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageList2;

/**
 * 用于图文列表的解析处理类
 *
 */
public final class SimplePageList2ParsedProvider extends OneItemClassParsedProvider {
	/**
	 * The SimplePageList2 page this provider belongs to, stored at construction.
	 */
	private SimplePageList2	list;
	
	public SimplePageList2ParsedProvider(SimplePageList2 list) {
		this.list = list;
	}

	public Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageList2ItemVo.class;
	}

	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageList2Vo.class;
	}

}
