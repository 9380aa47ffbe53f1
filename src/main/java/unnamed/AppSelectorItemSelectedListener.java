/*
 * Refreshes the selector's icon, name and info views from the appItems entry at the chosen
 * position each time the spinner selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.base.AppSelector;

/**
 * 选择Spinner时获取图片信息
 */
public final class AppSelectorItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private AppSelector selector;
	
	public AppSelectorItemSelectedListener(AppSelector selector) {
		this.selector = selector;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The icon comes from the application's drawable cache, looked up by the entry's client
		// icon value.
		selector.iconView.setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(selector.appItems.get(position).getClientIcon()));
		selector.clientNameView.setText(selector.appItems.get(position).getClientName());
		selector.clientInfoView.setText(selector.appItems.get(position).getClientInfo());
	}

	/**
	 * With nothing selected, the views keep whatever the last selection put there.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
	
}
