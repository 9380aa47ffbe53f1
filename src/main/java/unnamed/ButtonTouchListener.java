/*
 * Gives press feedback by tinting the view's background: the selected colour matrix on finger
 * down, and the normal one on lift or cancel.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.util.ButtonColorFilter;

public final class ButtonTouchListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.getBackground().setColorFilter(
					new ColorMatrixColorFilter(ButtonColorFilter.getSelectedMatrix()));
			v.setBackgroundDrawable(v.getBackground());
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			v.getBackground().setColorFilter(
					new ColorMatrixColorFilter(ButtonColorFilter.getNormalMatrix()));
			v.setBackgroundDrawable(v.getBackground());
		}else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.getBackground().setColorFilter(
					new ColorMatrixColorFilter(ButtonColorFilter.getNormalMatrix()));
			v.setBackgroundDrawable(v.getBackground());
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still runs
		// after the tint changes.
		return false;
	}

}
