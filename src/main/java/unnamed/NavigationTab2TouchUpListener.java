/*
 * When a finger lifts from the tab strip, it schedules message 1 on the tab's scroll handler,
 * which updates the edge arrows.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.navigation.NavigationTab2;

public final class NavigationTab2TouchUpListener implements View.OnTouchListener {

	private NavigationTab2 tab;

	public NavigationTab2TouchUpListener(NavigationTab2 tab) {
		this.tab = tab;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The arrow check runs 200 ms after release rather than at once.
			this.tab.scrollHandler.sendMessageDelayed(
					this.tab.scrollHandler.obtainMessage(1),
					200);
		}
		return false;
	}
}
