/*
 * Gson type token for List<DynArticleRecommendReturnVo>. As a TypeToken subclass it keeps the full
 * generic type, so Gson can parse a JSON array into a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynArticleRecommendReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

import java.util.List;

/**
 * 供Gson取得List类型对象的Token
 */
public final class DynArticleRecommendHeadReturnListToken extends TypeToken<List<DynArticleRecommendReturnVo>> {

	//用户交互界面
	private DynArticleRecommend activity; 
	
	public DynArticleRecommendHeadReturnListToken(DynArticleRecommend activity) {
		this.activity = activity;
	}
	
}
