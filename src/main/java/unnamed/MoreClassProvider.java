package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMoreItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMoreVo;
import com.sollavan.mcd33125.activity.base.OneItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;

/**
 * Tells the parser to read a SimplePageMore page into a SimplePageMoreVo container holding
 * SimplePageMoreItemVo items.
 */
public final class MoreClassProvider extends OneItemClassParsedProvider {

	private SimplePageMore more;

	public MoreClassProvider(final SimplePageMore more) {
		this.more = more;
	}

	@Override
	public final Class<? extends ItemVo> getParsedItemVoClass() {
		return SimplePageMoreItemVo.class;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageMoreVo.class;
	}
}
