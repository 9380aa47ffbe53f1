/*
 * Snaps the cross page's vertical scroll view to picture slots. Each slot is vPicHeight plus
 * vPicBlank tall, so index n scrolls to n times that height. Changed and not-changed messages keep
 * hideTask reposting every 10 ms until getScrollY stops moving between two checks, with
 * lastPosition tracking the last reading. A changed position also plays a sound.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

public final class SimplePageCrossHandler extends Handler {
    
    private SimplePageCross cross;
    
    public SimplePageCrossHandler(final SimplePageCross cross) {
        this.cross = cross;
    }
    
    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
        case SimplePageCross.MSG_SV_STOP:
            // The index is read again from the current scroll. The view snaps to it, refreshes
            // that slot's content and then removes any pending scrollTask.
            cross.viewIndex = cross.getCurrentIndex();
            // For example, a picture of 200, a gap of 20 and index 3 scroll to y 660.
            cross.scrollView.smoothScrollTo(0, (cross.crossVo.getvPicHeight() + cross.crossVo.getvPicBlank()) * cross.viewIndex);
            SimplePageCross.refreshHContent(cross, cross.viewIndex);
            cross.handler.removeCallbacks(cross.scrollTask);
            break;
        case SimplePageCross.MSG_SV_POSITION_CHANGED:
            cross.scrollView.smoothScrollTo(0, (cross.crossVo.getvPicHeight() + cross.crossVo.getvPicBlank()) * cross.viewIndex);
            SimplePageCross.refreshHContent(cross, cross.viewIndex);
            // The scroll has stopped once the position no longer changes.
            int scrollY = cross.scrollView.getScrollY();
            // Two equal getScrollY readings in a row count as stopped. Otherwise lastPosition
            // takes the new reading for the next check.
            boolean stop = scrollY == cross.lastPosition;
            if (!stop) {
                cross.lastPosition = scrollY;
            }
            if (stop) {
                cross.handler.removeCallbacks(cross.hideTask,
                        Integer.valueOf(100));
            } else {
                // Posting hideTask on this handler runs CrossScrollRunnable again, which sends the
                // next message. This forms a polling loop that ends once the position holds still.
                cross.handler.postDelayed(cross.hideTask,
                        10L);
            }
            
            // Plays the loaded sound at full left and right volume, priority 1, no loop, at normal
            // rate.
            cross.soundPool.play(cross.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
            break;
        case SimplePageCross.MSG_SV_NOTSTOP:
            // Tries scrollTask again 10 ms later.
            cross.handler.postDelayed(cross.scrollTask,
                    10L);
            break;
        case SimplePageCross.MSG_SV_POSITION_NOTCHANGED:
            // Same stop check as the changed case, but with no snap, content refresh or sound.
            scrollY = cross.scrollView.getScrollY();
            stop = scrollY == cross.lastPosition;
            if (!stop) {
                cross.lastPosition = scrollY;
            }
            if (stop) {
                cross.handler.removeCallbacks(cross.hideTask,
                        Integer.valueOf(10));
            } else {
                cross.handler.postDelayed(cross.hideTask,
                        10L);
            }
            break;
        default:
            break;
        }
    }

}
