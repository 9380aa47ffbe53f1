/*
 * Handles a tap on an app entry in the selector by starting the Main activity and passing that
 * entry's client flag as the "flag" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.base.AppSelector;

public final class AppSelectorItemClickListener implements AdapterView.OnItemClickListener {

	private AppSelector selector;
	
	public AppSelectorItemClickListener(AppSelector selector) {
		this.selector = selector;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		Intent intent = new Intent(selector, Main.class);
		// position indexes appItems directly, so the list must show appItems in the same order.
		intent.putExtra("flag", selector.appItems.get(position).getClientFlag());
		selector.startActivity(intent);
	}

}
