/*
 * Compares the cross page's current index with its stored viewIndex. It sends the handler a
 * position-changed message and stores the new index, or sends a not-changed message.
 */
package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

public final class CrossScrollRunnable implements Runnable {
    
    private SimplePageCross cross;
    
    CrossScrollRunnable(final SimplePageCross cross) {
        this.cross = cross;
    }
    
    public final void run() {
        int result = cross.getCurrentIndex();
        if (result != cross.viewIndex) {
            cross.handler.sendEmptyMessage(SimplePageCross.MSG_SV_POSITION_CHANGED);
            cross.viewIndex = result;
        } else {
            cross.handler.sendEmptyMessage(SimplePageCross.MSG_SV_POSITION_NOTCHANGED);
        }
    }
}
