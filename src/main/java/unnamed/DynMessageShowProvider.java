/*
 * Gives a parsing base that takes no item class the container class DynMessageShowVo, so
 * message-show data is parsed into that object.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.dyn.DynMessageShowVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynMessageShow;

public final class DynMessageShowProvider extends NoItemClassParsedProvider {
	
	private DynMessageShow show;
	
	public DynMessageShowProvider(DynMessageShow show) {
		this.show = show;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynMessageShowVo.class;
	}
}
