/*
 * Tells the MultItemClassParsedProvider base to parse comment data into DynCommentVo. The
 * item-class array is returned as null, so only the container class is named.
 */
package unnamed;

import com.sollavan.mcd.vo.base.ContainerVo;
import com.sollavan.mcd.vo.base.ItemVo;
import com.sollavan.mcd.vo.dyn.DynCommentVo;
import com.sollavan.mcd33125.activity.base.MultItemClassParsedProvider;
import com.sollavan.mcd33125.activity.dyn.DynComment;

public final class DynCommentProvider extends MultItemClassParsedProvider {

	private DynComment comment;

	public DynCommentProvider(DynComment comment) {
		this.comment = comment;
	}

	@Override
	public final Class<? extends ContainerVo> getParsedContainerVoClass() {
		return DynCommentVo.class;
	}

	@Override
	public final Class<? extends ItemVo>[] getMuleParsedItemVoClass() {
		return null;
	}

}
