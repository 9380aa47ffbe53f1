package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dynreturn.DynNineGridReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

import java.util.List;

/**
 * Same captured type as DynNineGridReturnListToken, for a third call site.
 */
public final class DynNineGridReturnListToken3
extends TypeToken<List<DynNineGridReturnVo>> {

    private DynNineGrid grid;

    public DynNineGridReturnListToken3(final DynNineGrid dynNineGrid) {
        super();
        grid = dynNineGrid;
    }
}
