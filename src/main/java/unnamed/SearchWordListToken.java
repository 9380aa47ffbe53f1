/*
 * Captures the generic type List<DynMagazineSearchWordReturnVo> at runtime, so Gson can read a
 * JSON array of search words into that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynMagazineSearchWordReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

import java.util.List;

//泛型定义
public final class SearchWordListToken extends TypeToken<List<DynMagazineSearchWordReturnVo>> {

	private DynMagazineSearchList list;
	
	public SearchWordListToken(DynMagazineSearchList list) {
		this.list = list;
	}

}
