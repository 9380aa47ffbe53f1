/*
 * Captures the full generic type List<DynArticleIntroReturnChildVo> at runtime, so Gson can read a
 * JSON array into that typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynArticleIntroReturnChildVo;
import com.sollavan.mcd33125.activity.dyn.DynArticleIntro;

import java.util.List;

//泛型定义
public final class ArticleChildListToken extends TypeToken<List<DynArticleIntroReturnChildVo>> {
	
	private DynArticleIntro intro;
	
	public ArticleChildListToken(DynArticleIntro intro) {
		this.intro = intro;
	}

}
