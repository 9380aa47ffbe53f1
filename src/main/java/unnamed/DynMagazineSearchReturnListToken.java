/*
 * Gson type token that captures List<DynMagazineSearchReturnVo> through its generic superclass, so
 * getType() gives the full list type for parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynMagazineSearchReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

import java.util.List;

public final class DynMagazineSearchReturnListToken
    extends TypeToken<List<DynMagazineSearchReturnVo>> {
    /**
     * The search list screen passed in at construction.
     */
    private DynMagazineSearchList list;

    public DynMagazineSearchReturnListToken(final DynMagazineSearchList pageSearchList) {
        super();
        list = pageSearchList;
    }
}
