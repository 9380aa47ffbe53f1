package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText4Vo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText4Old;

/**
 * Parser provider for the older PicText4 page, which has no item class.
 */
public final class PicText4ClassProvider extends NoItemClassParsedProvider {
	private SimplePagePicText4Old page;

	public PicText4ClassProvider(SimplePagePicText4Old page) {
		this.page = page;
	}

	/**
	 * The old PicText4 page's container file is parsed into a SimplePagePicText4Vo, and no item
	 * list is declared.
	 */
	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicText4Vo.class;
	}
}
