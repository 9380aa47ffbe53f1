/*
 * Handles a tap on a custom list row by looking up the row in the list's rowVoList by adapter
 * position. The row's template id then decides whether it opens a function screen or a page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowVo;
import com.sollavan.mcd33125.activity.simpleheight.SimplePageCustomList;

public final class CustomListItemClickListener implements AdapterView.OnItemClickListener {

	private SimplePageCustomList list;

	public CustomListItemClickListener(SimplePageCustomList list) {
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SimplePageCustomListRowVo rowVo = list.rowVoList.get(position);

		boolean isFun = false;

		// Template ids 6000 through 6999 count as functions. For example, 6500 goes to
		// navigateFunction, while 5999 or 7000 goes to navigatePage with true and "0".
		if (rowVo.getnTemplateid() >= 6000
				&& rowVo.getnTemplateid() < 7000) {

			isFun = true;

		}

		if (isFun) {

			SimplePageCustomList.navigateFunction(list, rowVo.getnTemplateid(), rowVo.getnPageid());
		} else {
			SimplePageCustomList.navigatePage(list, rowVo.getnTemplateid(),
					rowVo.getnPageid(), true, "0");

		}
	}

}
