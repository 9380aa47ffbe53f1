/*
 * Highlights a list row with the pressed background on finger down, clears it on lift or cancel,
 * and on lift opens the page or function named by the row item in the view's tag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowItemVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.adapter.simple.SimplePageCustomListAdapter;

public final class SimplePageCustomListTouchListener implements View.OnTouchListener {

	private SimplePageCustomListAdapter adapter;
	private boolean isFunction;
	
	public SimplePageCustomListTouchListener(
			SimplePageCustomListAdapter adapter, boolean isFunction) {
		this.adapter = adapter;
		this.isFunction = isFunction;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			v.setBackgroundResource(R.drawable.simple_page_list_row_press);
			break;
		case MotionEvent.ACTION_UP:
			// Resource id 0 removes the background entirely rather than restoring any earlier one.
			v.setBackgroundResource(0);
			SimplePageCustomListRowItemVo tag = (SimplePageCustomListRowItemVo) v.getTag();
			if(!isFunction){
				adapter.goNextPage(tag.getnTemplateid(), tag.getnPageid(), true, tag.getId());
			} else {
				adapter.goNextFunction(tag.getnTemplateid(), tag.getnPageid());
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			v.setBackgroundResource(0);
			break;
		default:
			// Other actions, such as moves, stay unconsumed; the handled actions return true, so
			// the view's own touch handling does not see them.
			return false;
		}
		return true;
	}
	
}
