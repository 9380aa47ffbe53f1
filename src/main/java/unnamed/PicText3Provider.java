/*
 * Names SimplePagePicText3Vo as the container class the NoItemClassParsedProvider base parses this
 * page's data into. No item class is supplied.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicText3Vo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText3;

public final class PicText3Provider extends NoItemClassParsedProvider {

	private SimplePagePicText3 page;

	public PicText3Provider(SimplePagePicText3 page) {
		this.page = page;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicText3Vo.class;
	}

}
