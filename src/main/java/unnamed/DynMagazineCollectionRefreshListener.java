/*
 * Head refresh listener for the magazine collection page. onRefresh is empty, so a pull-down does
 * nothing through this listener.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

/**
 * 头部刷新监听器
 */
public final class DynMagazineCollectionRefreshListener implements PullDownListView.OnRefreshListener{

	private DynMagazineCollection collection;
    
	public DynMagazineCollectionRefreshListener(DynMagazineCollection collection) {
		this.collection = collection;
	}

	public final void onRefresh() {
    }
}
