/*
 * Gson type token that captures List<DynNineGridReturnVo> through its generic superclass, for
 * parsing a header refresh.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynNineGridReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

import java.util.List;

public final class DynNineGridHeadReturnListToken
extends TypeToken<List<DynNineGridReturnVo>> {

    /**
     * The grid screen passed in at construction.
     */
    private DynNineGrid grid;

    public DynNineGridHeadReturnListToken(final DynNineGrid dynNineGrid) {
        super();
        grid = dynNineGrid;
    }
}
