/*
 * Tells the multi-item parsing base class which value class to use for this page's container:
 * DynArticleRecommendVo.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynArticleRecommendVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

public final class DynArticleRecommendProvider extends MultItemClassParsedProvider {

	private DynArticleRecommend activity;
	
	public DynArticleRecommendProvider(DynArticleRecommend activity) {
		this.activity = activity;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynArticleRecommendVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		// Supplies no item value classes, and returns null here rather than an empty array.
		return null;
	}

}
