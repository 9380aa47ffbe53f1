/*
 * Gson type token whose generic superclass captures List<DynBookShelfReturnVo>, so Gson can turn a
 * JSON array into that list type; it also keeps the given shelf.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynBookShelfReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynBookShelf;

import java.util.List;

public final class DynBookShelfFootReturnListToken extends TypeToken<List<DynBookShelfReturnVo>>{
	private DynBookShelf shelf;

	public DynBookShelfFootReturnListToken(DynBookShelf shelf){
		this.shelf = shelf;
	}
}
