/*
 * Every touch on the cross page starts a background thread running a CrossScrollRunnable, and a
 * finger lift also starts one running ScrollStopRunnable. Both runnables are kept on the page so
 * its handler can later repost or remove them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

public final class CrossTouchListener implements View.OnTouchListener {
    
    private SimplePageCross cross;
    
    public CrossTouchListener(final SimplePageCross cross) {
        this.cross = cross;
    }

    public final boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cross.scrollTask = new ScrollStopRunnable(cross);
            
            new Thread(cross.scrollTask).start();
        }
        cross.hideTask = new CrossScrollRunnable(cross);
        
        new Thread(cross.hideTask).start();
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
