/*
 * Reports SimplePageRichTextVo as the container type for SimplePageRichText pages; only the
 * container-class hook is overridden, and it reads no state, so every call returns the same class.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePageRichTextVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageRichText;

public final class SimplePageRichTextParsedProvider extends NoItemClassParsedProvider {
	private SimplePageRichText text;
	
	public SimplePageRichTextParsedProvider(SimplePageRichText text) {
		this.text = text;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageRichTextVo.class;
	}

}
