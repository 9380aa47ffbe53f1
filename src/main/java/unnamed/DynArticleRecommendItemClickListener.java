/*
 * Opens the detail page for a tapped row. The position is lowered by one to index dataList, so
 * position 1 reads entry 0. The detail opens only when the container's nFlag equals "1", passing
 * its template and page ids and the row's content id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.dynreturn.DynArticleRecommendReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynArticleRecommend;

/**
 * 条目点击事件
 */
public final class DynArticleRecommendItemClickListener implements AdapterView.OnItemClickListener {

	private DynArticleRecommend activity;
	
	public DynArticleRecommendItemClickListener(DynArticleRecommend activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		DynArticleRecommendReturnVo returnVo = activity.dataList.get(position - 1);

		if("1".equals(activity.containerVo.getnFlag())){
			DynArticleRecommend.openDetail(activity, activity.containerVo.getnTemplateid(), activity.containerVo.getnPageid(), true, returnVo.getContentId());
		}
	}
}
