/*
 * Gives list rows press feedback. On finger down the background gets the adapter's BT_SELECTED
 * colour-matrix filter. Every other event, including move, lift and cancel, sets BT_NOT_SELECTED,
 * so the highlight is gone as soon as the finger moves.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.adapter.simple.SimplePageList2Adapter;

public final class PageListTouchListener implements View.OnTouchListener {
    
    private SimplePageList2Adapter adapter;
    
    public PageListTouchListener(final SimplePageList2Adapter adapter) {
        this.adapter = adapter;
    }
    
    public final boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getBackground().setColorFilter(
                    new ColorMatrixColorFilter(adapter.BT_SELECTED));
            v.setBackgroundDrawable(v.getBackground());
        } else {
            v.getBackground().setColorFilter(
                    new ColorMatrixColorFilter(adapter.BT_NOT_SELECTED));
            v.setBackgroundDrawable(v.getBackground());
        }
        // Returning false leaves the event unconsumed, so click handling on the row still runs.
        return false;
    }
}
