/*
 * Gson type token whose generic superclass captures List<DynLBSReturnVo>, so getType() yields the
 * full list type for parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynLBSReturnVo;

import java.util.List;

final class DynLBSReturnListToken extends TypeToken<List<DynLBSReturnVo>> {
	private LBSResultHandler host;

	DynLBSReturnListToken(final LBSResultHandler handler) {
		super();
		host = handler;
	}
}
