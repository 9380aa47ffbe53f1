package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText;

/**
 * Parser provider for the PicText page, which has no item class.
 */
public final class PicTextClassProvider extends NoItemClassParsedProvider {
	private SimplePagePicText page;

	public PicTextClassProvider(SimplePagePicText page) {
		this.page = page;
	}

	/**
	 * The PicText page's container file is parsed into a SimplePagePicTextVo, and no item list is
	 * declared.
	 */
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicTextVo.class;
	}
}
