/*
 * Supplies the single-item-class parsing base with the message board classes.
 * SimplePageMessageBordVo is the container and SimplePageMessageBordItemVo is its one item class.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMessageBordItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMessageBordVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMessageBord;

public final class SimplePageMessageBordProvider extends OneItemClassParsedProvider {
	
	private SimplePageMessageBord activity;
	
	public SimplePageMessageBordProvider(SimplePageMessageBord activity) {
		this.activity = activity;
	}

	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageMessageBordItemVo.class;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageMessageBordVo.class;
	}
}
