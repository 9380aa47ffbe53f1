/*
 * Opens the detail page for a tapped magazine search result, using the template and page ids of
 * the first itemVos entry.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.dynreturn.DynMagazineSearchReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineSearchList;

public final class DynMagazineSearchItemClickListener implements AdapterView.OnItemClickListener {

	private DynMagazineSearchList list;
	
	public DynMagazineSearchItemClickListener(DynMagazineSearchList list) {
		this.list = list;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parentview, View view, int position, long id) {
		// position is one ahead of resultList, so row 1 maps to result 0.
		DynMagazineSearchReturnVo vo = list.resultList.get(position - 1);
		// Navigation happens only when the template id is above zero; otherwise the tap does
		// nothing.
		if (list.itemVos.get(0).getnTemplateid() > 0) {
			DynMagazineSearchList.goNextPage2(list, list.itemVos.get(0).getnTemplateid(),
					list.itemVos.get(0).getnPageid(), true, vo.getContentId());
		}
	}
	
}
