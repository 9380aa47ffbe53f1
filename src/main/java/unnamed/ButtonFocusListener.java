/*
 * Tints a view's background with the selected colour matrix while the view has focus, and with the
 * normal matrix once focus leaves.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import com.sollavan.mcd.util.ButtonColorFilter;

public final class ButtonFocusListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// The view must have a background drawable, since both branches call methods on it
		// directly.
		if(hasFocus){
			v.getBackground().setColorFilter(
								new ColorMatrixColorFilter(ButtonColorFilter.getSelectedMatrix())
								);
			v.setBackgroundDrawable(v.getBackground());
		}else{
			v.getBackground().setColorFilter(
								new ColorMatrixColorFilter(ButtonColorFilter.getNormalMatrix())
								);
			v.setBackgroundDrawable(v.getBackground());
		}
	}

}
