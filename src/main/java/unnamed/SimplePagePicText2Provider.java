/*
 * Tells the no-item parsing base to build SimplePagePicText2Vo as the container of the
 * picture-and-text page, with no item classes.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText2Vo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText2;

public final class SimplePagePicText2Provider extends NoItemClassParsedProvider {

	private SimplePagePicText2 text;

	public SimplePagePicText2Provider(SimplePagePicText2 text) {
		super();
		this.text = text;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicText2Vo.class;
	}

}
