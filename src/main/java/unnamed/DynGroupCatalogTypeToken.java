/*
 * Gson type token whose superclass type argument lets Gson recover DynGroupCatalogReturnVo at
 * runtime; it also holds a JsonParserPublic reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnVo;
import com.sollavan.mcd.vo.simpleparser.JsonParserPublic;

public final class DynGroupCatalogTypeToken extends TypeToken<DynGroupCatalogReturnVo> {
	private JsonParserPublic parser;
	
	public DynGroupCatalogTypeToken(JsonParserPublic parser) {
		this.parser = parser;
	}
}
