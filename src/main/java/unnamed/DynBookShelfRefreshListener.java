/*
 * Forwards each pull-down refresh callback from a PullDownListView to DynBookShelf.callRefHead for
 * the shelf supplied at construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynBookShelf;

public final class DynBookShelfRefreshListener implements PullDownListView.OnRefreshListener{
	private DynBookShelf shelf;

	public DynBookShelfRefreshListener(DynBookShelf shelf){
		this.shelf = shelf;
	}
	
	@Override
	public void onRefresh() {
		DynBookShelf.callRefHead(shelf);
	}

}
