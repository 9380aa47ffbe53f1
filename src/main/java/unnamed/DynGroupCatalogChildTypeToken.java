/*
 * Gson type token whose superclass type argument lets Gson recover DynGroupCatalogReturnChildVo at
 * runtime; it also holds a JsonParserPublic reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnChildVo;
import com.sollavan.mcd.vo.simpleparser.JsonParserPublic;

public final class DynGroupCatalogChildTypeToken extends TypeToken<DynGroupCatalogReturnChildVo> {
	private JsonParserPublic parser;
	
	public DynGroupCatalogChildTypeToken(JsonParserPublic parser) {
		this.parser = parser;
	}
}
