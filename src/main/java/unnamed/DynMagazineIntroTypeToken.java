/*
 * Gson type token that captures the generic type List of DynMagazineIntroReturnChildVo for parsing
 * at runtime, and keeps the DynMagazineIntro passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynMagazineIntroReturnChildVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineIntro;

import java.util.List;

public final class DynMagazineIntroTypeToken extends
		TypeToken<List<DynMagazineIntroReturnChildVo>> {

	private DynMagazineIntro intro;

	public DynMagazineIntroTypeToken(DynMagazineIntro intro) {
		super();
		this.intro = intro;
	}
}
