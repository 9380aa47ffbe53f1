/*
 * Reports SimplePagePicVo as the container type for SimplePagePic pages; it overrides only the
 * container-class hook and returns the same fixed class on every call.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicVo;
import com.sollavan.mcd33125.activity.base.NoItemClassParsedProvider;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicParsedProvider extends NoItemClassParsedProvider {
	private SimplePagePic pic;
	
	public SimplePagePicParsedProvider(SimplePagePic pic) {
		this.pic = pic;
	}

	@Override
	public Class<? extends ContainerVo> getParsedContainerVoClass() {
		return SimplePagePicVo.class;
	}

}
