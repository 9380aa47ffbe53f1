/*
 * Routes a tap on a SimplePageOption second-level item either to a function screen or to another
 * page, chosen by the item's template id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageOption2ItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageOption;

public final class SimplePageOptionItemClickListener implements AdapterView.OnItemClickListener{

	private SimplePageOption option;

	public SimplePageOptionItemClickListener(SimplePageOption option) {
		this.option = option;
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SimplePageOption2ItemVo item = option.selectedOption2Items
				.get(position);
		// Ids from 6000 through 6999, such as 6500, go to navigateNextFunction; 5999 or 7000 fall
		// through to navigateNextPage.
		if (item.getnTemplateid() >= 6000
				&& item.getnTemplateid() < 7000) {
			SimplePageOption.navigateNextFunction(option,
					item.getnTemplateid(), item
							.getnPageid());
		} else {
			SimplePageOption.navigateNextPage(option, item.getnTemplateid(), item
					.getnPageid(), true);
		}
	}

}
