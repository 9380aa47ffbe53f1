/*
 * Forwards the pull-down list's footer refresh event to DynSearchList.loadMore, so pulling at the
 * foot of the search list loads more results.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;

public final class SearchListFootRefreshListener implements
        PullDownListView.OnFootRefreshListener {

    private DynSearchList list;
    
    public SearchListFootRefreshListener(final DynSearchList list) {
        this.list = list;
    }
    
    public final void onFootRefresh() {
        DynSearchList.loadMore(list);
    }
}
