/*
 * Names NavigationHistoryVo as the container class for the NoItemClassParsedProvider base to parse
 * navigation history into. Only the container-class method is overridden here.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.navigation.NavigationHistoryVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.navigation.NavigationHistory;

public final class NavigationHistoryProvider extends NoItemClassParsedProvider {
	
	private NavigationHistory history;
	
	public NavigationHistoryProvider(NavigationHistory history) {
		this.history = history;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return NavigationHistoryVo.class;
	}

}
