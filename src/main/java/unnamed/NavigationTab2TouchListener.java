/*
 * On a finger press on a tab, it selects that tab, refreshes the tab bar and opens the tab's page.
 * Template ids from 6000 to 6999 go to openSpecialPage, and others go to openPage with the tab's
 * page parameter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.vo.navigation.NavigationTab2ItemVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.navigation.NavigationTab2;

public final class NavigationTab2TouchListener implements View.OnTouchListener {

	private NavigationTab2 tab;

	public NavigationTab2TouchListener(NavigationTab2 tab) {
		this.tab = tab;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Only the press acts, so the page opens on touch-down rather than on release.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			NavigationTab2ItemVo vo = (NavigationTab2ItemVo) v
					.getTag(R.string.navigation_tab_tag);
			// The selection comes from the tag on the touched view. A value not in itemList gives
			// -1.
			this.tab.selectedIndex = this.tab.itemList.indexOf(vo);
			int templateId = vo.getnTemplateid();
			String pageId = vo.getnPageid();
			// A template id of 0 only refreshes the bar and opens no page.
			if (templateId != 0) {
				this.tab.updateTabBar();
				// template ids from 6000 to 6999 are opened the other way
				boolean isFunction = vo.getnTemplateid() < 7000 && vo.getnTemplateid() >= 6000;
				if (!isFunction) {
					NavigationTab2.openPage(this.tab, templateId, pageId,
							this.tab.pageParam);
				} else {
					NavigationTab2.openSpecialPage(this.tab, vo.getnTemplateid(),
							vo.getnPageid());
				}
			} else {
				this.tab.updateTabBar();
			}
		}
		// Returning false leaves the event unconsumed, so other handlers on the view still receive
		// it.
		return false;
	}
}
