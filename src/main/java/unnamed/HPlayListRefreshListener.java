/*
 * Handles PullDownListView pull-down refresh for an HPlayList by returning immediately, so pulling
 * to refresh does nothing there.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;

public final class HPlayListRefreshListener implements PullDownListView.OnRefreshListener{
	private HPlayList list;
	
	public HPlayListRefreshListener(HPlayList list){
		this.list = list;
	}
	
	@Override
	public void onRefresh() {
		return;
	}

}
