/*
 * Answers PullDownListView foot-refresh callbacks for an HPlayList by returning at once, so a foot
 * refresh on that list triggers nothing.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;

public final class HPlayListFootRefreshListener implements PullDownListView.OnFootRefreshListener{
	private HPlayList list;
	
	public HPlayListFootRefreshListener(HPlayList list){
		this.list = list;
	}
	
	@Override
	public void onFootRefresh() {
		return;
	}

}
