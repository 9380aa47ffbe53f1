/*
 * Forwards each foot-refresh callback from a PullDownListView to DynBookShelf.callRefFoot, passing
 * the shelf given at construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynBookShelf;

public final class DynBookShelfFootRefreshListener implements PullDownListView.OnFootRefreshListener{
	private DynBookShelf shelf;
	
	public DynBookShelfFootRefreshListener(DynBookShelf shelf){
		this.shelf = shelf;
	}
	
	@Override
	public void onFootRefresh() {
		DynBookShelf.callRefFoot(shelf);
	}

}
