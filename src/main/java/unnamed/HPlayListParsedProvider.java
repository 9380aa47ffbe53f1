/*
 * Supplies the classes MultItemClassParsedProvider asks for on an HPlayList page. The container
 * parses into HPlayListPageVo, and the item-class array is returned as null rather than listing
 * any classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;

public final class HPlayListParsedProvider extends MultItemClassParsedProvider{
	private HPlayList list;
	
	public HPlayListParsedProvider(HPlayList list){
		this.list = list;
	}
	
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return HPlayListPageVo.class;
	}

	@Override
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
