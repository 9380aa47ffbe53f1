/*
 * Click handler for the search result list. It maps the clicked row to a result and, when the page
 * allows it, opens that result's detail page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.dynreturn.DynSearchListReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynSearchList;

public final class DynSearchListItemClickListener implements
		AdapterView.OnItemClickListener {

	private DynSearchList list;

	public DynSearchListItemClickListener(DynSearchList list) {
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Adapter positions run one ahead of resultList, so position 1 maps to index 0; position 0
		// has no entry.
		DynSearchListReturnVo item = this.list.resultList.get(position - 1);
		// A detail page opens only when the page flag is the string "1". Any other value,
		// including null, makes a click do nothing.
		if ("1".equals(this.list.pageVo.getnFlag())) {
			DynSearchList.openDetailPage(this.list, this.list.pageVo.getnTemplateid(),
					this.list.pageVo.getnPageid(), true,
					item.getContentId());
		}
	}
}
