/*
 * Bridges the list's bottom load-more callback to the static DynComment.refreshFoot, passing the
 * comment page held since construction.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynComment;

/**
 * 底部加载监听器
 */
public final class DynCommentFootRefreshListener implements PullDownListView.OnFootRefreshListener {

	private DynComment comment;
   
	public DynCommentFootRefreshListener(DynComment comment) {
		this.comment = comment;
	}

	@Override
	public final void onFootRefresh() {
		DynComment.refreshFoot(comment);
    }
}
