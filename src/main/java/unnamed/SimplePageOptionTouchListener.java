/*
 * Schedules the SimplePageOption slip-arrow check. A call with a null event queues message 0 after
 * 100 ms and records the root layout's measured size, and each ACTION_UP on a view queues it after
 * 200 ms.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePageOption;

public final class SimplePageOptionTouchListener implements  View.OnTouchListener{
	private SimplePageOption option;
	
	public SimplePageOptionTouchListener(SimplePageOption option) {
		this.option = option;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 布局完成后,发送消息判断左右滑动按钮是否显示
		if (event == null) {
			option.messageHandler.sendEmptyMessageDelayed(0, 100);
			// The scroll handler compares scrollY against totalLength minus optionLimit and
			// scrollX against totalExtent minus optionSpacing.
			option.optionLimit = option.rootLayout.getMeasuredHeight();
			option.optionSpacing = option.rootLayout.getMeasuredWidth();
		} else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if (v != null) {
					option.messageHandler.sendEmptyMessageDelayed(0, 200);
				}
				break;
			}
		}
		// Returning false leaves the touch unconsumed, so the touched view still handles it
		// normally.
		return false;
	}

	

}
