/*
 * Gson type token for the raw List type, which carries no element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.simpleparser.JSONBaseParserHelper;

import java.util.List;

/**
 * 供Gson取得List类型对象的Token
 */
public final class ParsedListTypeToken extends TypeToken<List> {
	
	//解析帮助类
	private JSONBaseParserHelper helper;
	
	public ParsedListTypeToken(JSONBaseParserHelper helper) {
		this.helper = helper;
	}
}
