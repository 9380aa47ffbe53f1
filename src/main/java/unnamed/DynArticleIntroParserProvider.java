/*
 * Tells the shared multi-class parsing base which value-object types a dynamic article intro reply
 * is turned into.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynArticleIntroVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynArticleIntro;

//解析方法
public final class DynArticleIntroParserProvider extends MultItemClassParsedProvider {

	private DynArticleIntro intro;
	
	public DynArticleIntroParserProvider(DynArticleIntro intro) {
		this.intro = intro;
	}
	
	/**
	 * The whole reply is parsed into one DynArticleIntroVo.
	 */
	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynArticleIntroVo.class;
	}

	/**
	 * No item classes are given here; the method returns null instead of an array.
	 */
	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
