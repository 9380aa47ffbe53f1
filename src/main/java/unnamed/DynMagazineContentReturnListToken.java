/*
 * Gson type token that captures List<DynMagazineContentReturnVo> through its generic superclass,
 * so getType() gives the full list type rather than a raw List.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynMagazineContentReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineContent;

import java.util.List;

public final class DynMagazineContentReturnListToken extends

TypeToken<List<DynMagazineContentReturnVo>> {
    /**
     * The screen passed in at construction.
     */
    private DynMagazineContent content;

    public DynMagazineContentReturnListToken(final DynMagazineContent dyn) {
        super();
        content = dyn;
    }
}
