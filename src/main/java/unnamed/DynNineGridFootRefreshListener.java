/*
 * Forwards the list's footer refresh callback to DynNineGrid, which then loads the next batch of
 * grid items.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

public final class DynNineGridFootRefreshListener implements
        PullDownListView.OnFootRefreshListener {

    private DynNineGrid grid;

    public DynNineGridFootRefreshListener(final DynNineGrid dynNineGrid) {
        grid = dynNineGrid;
    }

    @Override
    public final void onFootRefresh() {
        grid.loadMoreGrid();
    }
}
