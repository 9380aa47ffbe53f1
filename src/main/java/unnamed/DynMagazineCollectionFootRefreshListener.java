/*
 * Forwards the pull-down list's bottom load-more callback to loadMoreData on the magazine
 * collection page given at construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

/**
 * 底部加载监听器
 */
public final class DynMagazineCollectionFootRefreshListener implements PullDownListView.OnFootRefreshListener {

	private DynMagazineCollection collection;
   
	public DynMagazineCollectionFootRefreshListener(DynMagazineCollection collection) {
		this.collection = collection;
	}

	@Override
	public final void onFootRefresh() {
		collection.loadMoreData();
    }
}
