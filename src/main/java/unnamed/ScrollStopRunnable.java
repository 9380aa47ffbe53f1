/*
 * Checks whether the cross page's scroll view has stopped by comparing its scroll position with
 * the value seen on the previous run.
 */
package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

/**
 * 判定ScrollView是否滚动停止
 */
public final class ScrollStopRunnable implements Runnable {

	private SimplePageCross cross;
	
	ScrollStopRunnable(SimplePageCross cross) {
		this.cross = cross;
	}
	
	@Override
	public final void run() {
		int scrollY = cross.scrollView.getScrollY();
		boolean stop;
		// Example: last 120 and now 120 sends MSG_SV_STOP; now 150 stores 150 and sends
		// MSG_SV_NOTSTOP.
		if (scrollY == cross.lastScrollY) {
			stop = true;
		} else {
			cross.lastScrollY = scrollY;
			stop = false;
		}
		if(stop)	cross.handler.sendEmptyMessage(SimplePageCross.MSG_SV_STOP);
		else		cross.handler.sendEmptyMessage(SimplePageCross.MSG_SV_NOTSTOP);
		
	}

}
