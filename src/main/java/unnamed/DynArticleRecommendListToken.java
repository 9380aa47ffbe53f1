/*
 * Another Gson type token for List<DynArticleRecommendReturnVo>, letting Gson deserialise a JSON
 * array into a typed list of those objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynArticleRecommendReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

import java.util.List;

public final class DynArticleRecommendListToken extends TypeToken<List<DynArticleRecommendReturnVo>> {

	private DynArticleRecommend activity; 
	
	public DynArticleRecommendListToken(DynArticleRecommend activity) {
		this.activity = activity;
	}
	
}
