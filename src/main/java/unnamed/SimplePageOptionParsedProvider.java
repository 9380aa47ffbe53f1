/*
 * Names the classes MultItemClassParsedProvider uses for an option page. The page parses into
 * SimplePageOptionVo, and the item classes are SimplePageOption1ItemVo and
 * SimplePageOption2ItemVo, returned in that order.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOption1ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOption2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOptionVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageOption;

public final class SimplePageOptionParsedProvider extends MultItemClassParsedProvider{
	private SimplePageOption option;
	
	public SimplePageOptionParsedProvider(SimplePageOption option){
		this.option = option;
	}
	
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageOptionVo.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		// Java forbids generic array creation, so a raw Class array is built here, hence the
		// unchecked suppression.
		return new Class[] {SimplePageOption1ItemVo.class, SimplePageOption2ItemVo.class};
	}

}
