/*
 * Gives press feedback on a list image and navigates on release: finger down dims it and applies
 * the adapter's selected filter, lift restores it and opens the row item's target, and cancel
 * restores it without navigating.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowItemVo;
import com.sollavan.mcd33125.adapter.simple.SimplePageCustomListAdapter;

public final class SimplePageCustomListImageTouchListener implements View.OnTouchListener {

	private SimplePageCustomListAdapter adapter;
	/**
	 * Chooses the target: false opens a page with goNextPage, true opens a function with
	 * goNextFunction.
	 */
	private boolean isFunction;
	
	public SimplePageCustomListImageTouchListener(
			SimplePageCustomListAdapter adapter, boolean isFunction) {
		this.adapter = adapter;
		this.isFunction = isFunction;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ImageView iv=(ImageView) v;
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// Alpha runs from 0 to 255, so 100 leaves the image at about 40 percent opacity.
			iv.setAlpha(100);
			iv.getDrawable().setColorFilter(new ColorMatrixColorFilter(adapter.BT_SELECTED));
			break;
		case MotionEvent.ACTION_UP:
			// The view's tag must hold a SimplePageCustomListRowItemVo, or the cast fails.
			SimplePageCustomListRowItemVo tag = (SimplePageCustomListRowItemVo) v.getTag();
			iv.getDrawable().clearColorFilter();
			iv.setAlpha(255);
			if(!isFunction){
				adapter.goNextPage(tag.getnTemplateid(), tag.getnPageid(), true, tag.getId());
			} else {
				adapter.goNextFunction(tag.getnTemplateid(), tag.getnPageid());
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			iv.getDrawable().clearColorFilter();
			iv.setAlpha(255);
			break;
		default:
			// Other actions, such as moves, are left unconsumed; the three handled actions return
			// true.
			return false;
		}
		return true;
	}
	
}
