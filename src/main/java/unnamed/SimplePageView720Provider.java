/*
 * Tells the no-item parsing base to build SimplePageView720Vo as the container of the 720 view
 * page, with no item classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePageView720Vo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageView720;

public final class SimplePageView720Provider extends NoItemClassParsedProvider {

	private SimplePageView720 view;

	public SimplePageView720Provider(SimplePageView720 view) {
		super();
		this.view = view;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageView720Vo.class;
	}

}
