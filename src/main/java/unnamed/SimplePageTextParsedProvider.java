/*
 * Gives the no-item parsing base only a container type, SimplePageTextVo; no item value class is
 * declared.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePageTextVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageText;

public final class SimplePageTextParsedProvider extends NoItemClassParsedProvider {
	private SimplePageText	text;
	
	public SimplePageTextParsedProvider(SimplePageText text) {
		this.text = text;
	}

	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageTextVo.class;
	}

}
