/*
 * Opens the page linked from a tapped SimplePagePicTextGroupList row through openNextPage, using
 * that row's template and page ids.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePicTextGroupList;

public final class SimplePagePicTextGroupListItemClickListener implements AdapterView.OnItemClickListener{
	private SimplePagePicTextGroupList list;
	
	public SimplePagePicTextGroupListItemClickListener(SimplePagePicTextGroupList list){
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes itemVoList with no offset, so row 0 opens item 0.
		SimplePagePicTextGroupListItemVo vo = list.itemVoList.get(position);
		SimplePagePicTextGroupList.openNextPage(list, vo.getnTemplateid(), vo.getnPageid(), true);
		return;
	}

}
