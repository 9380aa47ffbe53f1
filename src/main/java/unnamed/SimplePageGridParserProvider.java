/*
 * Tells the single-item parsing base that a grid page reply is a SimplePageNineVo container
 * holding SimplePageNineItemVo entries.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNineItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNineVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGrid;

//解析方法
public final class SimplePageGridParserProvider extends OneItemClassParsedProvider {

	private SimplePageGrid grid;
	
	public SimplePageGridParserProvider(SimplePageGrid grid) {
		this.grid = grid;
	}
	
	/**
	 * Each entry inside the reply is parsed into this item type.
	 */
	@Override
	public final  Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageNineItemVo.class;
	}
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageNineVo.class;
	}

}
