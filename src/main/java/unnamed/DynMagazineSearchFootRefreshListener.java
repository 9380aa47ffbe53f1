/*
 * Loads the next page of magazine search results when the list is pulled up at its foot.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView.OnFootRefreshListener;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

public final class DynMagazineSearchFootRefreshListener implements OnFootRefreshListener {

	private DynMagazineSearchList list;
	
	public DynMagazineSearchFootRefreshListener(DynMagazineSearchList list) {
		this.list = list;
	}
	
	@Override
	public final void onFootRefresh() {
		// The page counter is advanced first, so the fetch below asks for the new page with the
		// same keyword.
		DynMagazineSearchList.nextFootPage(list);
		DynMagazineSearchList.refreshFootData(list, list.keyword, DynMagazineSearchList.getFootPage(list));
	}
	
}
