/*
 * Binds a SimplePagePicTextGroupList to its parse classes for OneItemClassParsedProvider. The page
 * parses into SimplePagePicTextGroupListVo and each entry into SimplePagePicTextGroupListItemVo,
 * and construction keeps the list.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicTextGroupList;

public final class SimplePagePicTextGroupListParsedProvider extends OneItemClassParsedProvider{
	private SimplePagePicTextGroupList list;
	
	public SimplePagePicTextGroupListParsedProvider(SimplePagePicTextGroupList list){
		this.list = list;
	}
	
	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		// This matches the type that the item click listener reads back from itemVoList.
		return SimplePagePicTextGroupListItemVo.class;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicTextGroupListVo.class;
	}

}
