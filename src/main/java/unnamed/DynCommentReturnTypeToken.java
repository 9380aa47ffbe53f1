/*
 * Gson TypeToken subclass recording List<DynCommentReturnVo> as its type argument, so Gson keeps
 * the full generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynCommentReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynComment;

import java.util.List;

public final class DynCommentReturnTypeToken extends TypeToken<List<DynCommentReturnVo>> {
	
	private DynComment comment;
	
	public DynCommentReturnTypeToken(DynComment dynComment) {
		comment = dynComment;
	}

}
