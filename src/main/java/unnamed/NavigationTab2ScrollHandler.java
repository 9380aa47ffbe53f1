/*
 * Updates the left and right slip arrows of the scrolling tab bar. On message 1 it reads the
 * visible rectangle of the tab scroll view and picks the plain or light image for each arrow,
 * depending on whether that edge has been reached.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.navigation.NavigationTab2;

public final class NavigationTab2ScrollHandler extends Handler {

	private NavigationTab2 tab;

	public NavigationTab2ScrollHandler(NavigationTab2 tab) {
		super();
		this.tab = tab;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Rect rect = new Rect();
			tab.tabScrollView.getLocalVisibleRect(rect);
			// A left edge within 10 px of the start counts as scrolled fully left, which selects
			// the plain left image rather than the light one.
			if (rect.left <= 10) {
				tab.leftSlipView.setImageDrawable(NavigationTab2.getSlipLeftDrawable(tab, tab.pageVo
						.getSlipLeftPic()));
			} else {
				tab.leftSlipView.setImageDrawable(NavigationTab2.getSlipLeftLightDrawable(tab, tab.pageVo
						.getSlipLeftLightPic()));
			}

			// This compares against the full strip width minus 10 px. Each tab is (screen width
			// minus two slip widths) / tabsPerScreen in integer math. For example, 480, 20, 4 tabs
			// per screen and 6 items give 440 / 4 = 110, then 660, so the right edge must reach
			// 650.
			if (rect.right >= (HQCHApplication.screenWidth - tab.pageVo
					.getSlipWidth() * 2)
					/ tab.tabsPerScreen * tab.itemList.size() - 10) {
				tab.rightSlipView.setImageDrawable(NavigationTab2.getSlipRightDrawable(tab, tab.pageVo
						.getSlipRightPic()));
			} else {
				tab.rightSlipView.setImageDrawable(NavigationTab2.getSlipRightLightDrawable(tab, tab.pageVo
						.getSlipRightLightPic()));
			}
			break;
		}
	}
}
