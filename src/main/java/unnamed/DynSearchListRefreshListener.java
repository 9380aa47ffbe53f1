/*
 * Pull-down refresh callback that hands each refresh gesture to DynSearchList.refreshList for the
 * list it was built with.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;

public final class DynSearchListRefreshListener implements PullDownListView.OnRefreshListener {

	private DynSearchList list;

	public DynSearchListRefreshListener(DynSearchList list) {
		this.list = list;
	}

	@Override
	public final void onRefresh() {
		DynSearchList.refreshList(this.list);
	}
}
