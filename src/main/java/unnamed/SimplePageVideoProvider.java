/*
 * Names SimplePageVideoVo as the container class the NoItemClassParsedProvider base parses video
 * page data into.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePageVideoVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoProvider extends NoItemClassParsedProvider {
	
	private SimplePageVideo page;
	
	public SimplePageVideoProvider(SimplePageVideo simplePageVideo) {
		page = simplePageVideo;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePageVideoVo.class;
	}

}
