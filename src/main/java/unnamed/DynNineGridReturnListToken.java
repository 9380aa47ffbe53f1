/*
 * Gson type token that captures List<DynNineGridReturnVo> through its generic superclass, so
 * getType() gives the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynNineGridReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

import java.util.List;

public final class DynNineGridReturnListToken
    extends TypeToken<List<DynNineGridReturnVo>> {

    private DynNineGrid grid;

    public DynNineGridReturnListToken(final DynNineGrid dynNineGrid) {
        super();
        grid = dynNineGrid;
    }
}
