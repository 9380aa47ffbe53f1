/*
 * Binds a SimplePageGroupList to its parse classes for OneItemClassParsedProvider. The page body
 * parses into SimplePageGroupListVo and each entry into SimplePageGroupListItemVo; construction
 * also records the list.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGroupListVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGroupList;

public final class SimplePageGroupListParsedProvider extends OneItemClassParsedProvider{
	private SimplePageGroupList list;
	
	public SimplePageGroupListParsedProvider(SimplePageGroupList list){
		this.list = list;
	}
	
	@Override
	public Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageGroupListItemVo.class;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageGroupListVo.class;
	}

}
