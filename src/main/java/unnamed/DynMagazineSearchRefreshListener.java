/*
 * Pull-down refresh handler for the magazine search list; its callback is empty, so pulling down
 * reloads nothing.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView.OnRefreshListener;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

public final class DynMagazineSearchRefreshListener implements OnRefreshListener {

	private DynMagazineSearchList list;
	
	public DynMagazineSearchRefreshListener(DynMagazineSearchList list) {
		this.list = list;
	}
	
	@Override
	public final void onRefresh() {
		
	}
	
}
