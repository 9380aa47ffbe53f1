/*
 * Forwards the pull-down list's head refresh callback to DynArticleRecommend.refreshData for the
 * activity passed in at construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

/**
 * 头部刷新监听器
 */
public final class DynArticleRecommendRefreshListener implements PullDownListView.OnRefreshListener {

	private DynArticleRecommend activity;
	
	public DynArticleRecommendRefreshListener(DynArticleRecommend activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh() {
		DynArticleRecommend.refreshData(activity);
	}

}
