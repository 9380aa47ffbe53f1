/*
 * Gson type token that captures the generic type List of DynSearchListReturnVo for parsing, and
 * keeps the DynSearchList passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynSearchListReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;

import java.util.List;

public final class DynSearchListHeadTypeToken extends
		TypeToken<List<DynSearchListReturnVo>> {

	private DynSearchList list;

	public DynSearchListHeadTypeToken(DynSearchList list) {
		super();
		this.list = list;
	}

}
