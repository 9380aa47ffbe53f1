/*
 * Forwards the pull-down list's bottom load-more callback to DynArticleRecommend.loadMoreData for
 * the activity given at construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

/**
 * 底部加载监听器
 */
public final class DynArticleRecommendFootRefreshListener implements PullDownListView.OnFootRefreshListener {

	private DynArticleRecommend activity;
	
	public DynArticleRecommendFootRefreshListener(DynArticleRecommend activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFootRefresh() {
		DynArticleRecommend.loadMoreData(activity);
	}

}
