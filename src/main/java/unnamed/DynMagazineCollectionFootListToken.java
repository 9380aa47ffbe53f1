/*
 * Gson type token for List<DynMagazineCollectionReturnVo>. As a TypeToken subclass it keeps the
 * generic element type, so Gson can fill a typed list from a JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynMagazineCollectionReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

import java.util.List;

/**
 * 供Gson取得List类型对象的Token
 */
public final class DynMagazineCollectionFootListToken extends TypeToken<List<DynMagazineCollectionReturnVo>> {

	private DynMagazineCollection collection;
	
	public DynMagazineCollectionFootListToken(DynMagazineCollection collection) {
		this.collection = collection;
	}
	
}
