/*
 * Forwards the list's pull-down refresh callback to DynNineGrid, which reloads the grid.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynNineGrid;

public final class DynNineGridRefreshListener implements PullDownListView.OnRefreshListener {
    private DynNineGrid grid;

    public DynNineGridRefreshListener(final DynNineGrid dynNineGrid) {
        grid = dynNineGrid;
    }

    @Override
    public final void onRefresh() {
        grid.refreshGrid();
    }
}
