/*
 * Drives the slip arrows and scripted scrolling of a SimplePageOption strip. Message 0 decides
 * whether slipLeftButton and slipRightButton show, using the horizontal scroll view for option
 * positions 1 and 2 and the vertical one for 3 and 4. Message 1 scrolls that same view by an
 * amount carried in msg.obj.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePageOption;

public final class SimplePageOptionScrollHandler extends Handler{
	private SimplePageOption option;
	
	public SimplePageOptionScrollHandler(SimplePageOption option) {
		this.option = option;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Rect r = new Rect();
			if ((option.optionPosition == 1)
					|| (option.optionPosition == 2)) {
				option.horizontalScrollView
						.getLocalVisibleRect(r);
				int scrollX = option.horizontalScrollView.getScrollX();
				//首页
				if ("0".equals(option.pageVo7
						.getOptionSlipFlag())) {
					option.slipLeftButton
							.setVisibility(View.GONE);
				} else {
					// When the slip flag is not "0", the left arrow shows only if both the visible
					// left edge and scrollX are nonzero, meaning the strip has moved off its
					// start.
					if (r.left != 0 && scrollX !=0) {
						option.slipLeftButton
								.setVisibility(View.VISIBLE);
					} else {
						option.slipLeftButton
								.setVisibility(View.GONE);
					}
				}
				// The right arrow hides within a third of an option of the end: with totalExtent
				// 900 and optionWidth 120 the cutoff is 900 - 40 = 860, so an r.right of 870 hides
				// it. The right arrow ignores the slip flag.
				if (r.right >= (option.totalExtent  - option.optionWidth
						/ 3) || scrollX ==(option.totalExtent - option.optionSpacing)) {
					option.slipRightButton
							.setVisibility(View.GONE);
				} else {
					option.slipRightButton
							.setVisibility(View.VISIBLE);
				}
			} else if ((option.optionPosition == 3)
					|| (option.optionPosition == 4)) {
				option.verticalScrollView
						.getLocalVisibleRect(r);
				int scrollY = option.verticalScrollView.getScrollY();
				//首页
				if ("0".equals(option.pageVo7
						.getOptionSlipFlag())) {
					option.slipLeftButton
							.setVisibility(View.GONE);
				} else {
					if (r.top != 0 && scrollY !=0) {
						option.slipLeftButton
								.setVisibility(View.VISIBLE);
					} else {
						option.slipLeftButton
								.setVisibility(View.GONE);
					}
				}
				// Same rule on the vertical axis, using totalLength, optionHeight and optionLimit.
				if (r.bottom >= (option.totalLength  - option.optionHeight
						/ 3) || scrollY ==(option.totalLength  - option.optionLimit)) {
					option.slipRightButton
							.setVisibility(View.GONE);
				} else {
					option.slipRightButton
							.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 1:
			//向左滑动
			if ((option.optionPosition == 1)
					|| (option.optionPosition == 2)) {
				// msg.obj must be a String holding an integer, or the cast or Integer.parseInt
				// throws; a negative value scrolls back toward the start.
				option.horizontalScrollView.smoothScrollBy(Integer
						.parseInt((String) msg.obj), 0);
			} else if ((option.optionPosition == 3)
					|| (option.optionPosition == 4)) {
				option.verticalScrollView.smoothScrollBy(0, Integer
						.parseInt((String) msg.obj));
			}
		}
	}

}
