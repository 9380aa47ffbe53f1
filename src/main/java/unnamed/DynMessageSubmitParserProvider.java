/*
 * Tells the single-item parsing base that a message submit reply is a DynMessageSubmitVo container
 * holding DynMessageSubmitItemVo entries.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitItemVo;
import com.sollavan.mcd.vo.dyn.DynMessageSubmitVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMessageSubmit;

//解析方法
public final class DynMessageSubmitParserProvider extends OneItemClassParsedProvider {

	private DynMessageSubmit submit;
	
	public DynMessageSubmitParserProvider(DynMessageSubmit submit) {
		this.submit = submit;
	}
	
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMessageSubmitVo.class;
	}

	/**
	 * Each entry inside the container is parsed into this item type.
	 */
	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return DynMessageSubmitItemVo.class;
	}

}
