/*
 * Head refresh listener for the comment page. Its onRefresh body is empty, so pulling down
 * triggers nothing through it.
 */
package unnamed;

import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.activity.dyn.DynComment;

/**
 * 头部刷新监听器
 */
public final class DynCommentRefreshListener implements PullDownListView.OnRefreshListener{

	private DynComment comment;
    
	public DynCommentRefreshListener(DynComment comment) {
		this.comment = comment;
	}

	public final void onRefresh() {
    }
}
