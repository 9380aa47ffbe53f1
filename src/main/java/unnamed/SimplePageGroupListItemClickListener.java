/*
 * Opens the page that a tapped SimplePageGroupList row points to, using that row's template and
 * page ids.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageGroupListItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGroupList;

public final class SimplePageGroupListItemClickListener implements AdapterView.OnItemClickListener{
	private SimplePageGroupList list;

	public SimplePageGroupListItemClickListener(SimplePageGroupList list){
		this.list = list;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes pageItemList directly with no offset, so row 0 opens item 0.
		SimplePageGroupListItemVo vo = list.pageItemList.get(position);
		SimplePageGroupList.navigateToPage(list, vo.getnTemplateid(), vo.getnPageid(), true);
		return;
	}

}
