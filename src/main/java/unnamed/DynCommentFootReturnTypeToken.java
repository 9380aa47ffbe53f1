/*
 * Gson TypeToken subclass whose type argument records List<DynCommentReturnVo>, so Gson can
 * recover the full generic list type when deserializing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynCommentReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynComment;

import java.util.List;

public final class DynCommentFootReturnTypeToken extends TypeToken<List<DynCommentReturnVo>> {
	
	private DynComment comment;
	
	public DynCommentFootReturnTypeToken(DynComment dynComment) {
		comment = dynComment;
	}

}
