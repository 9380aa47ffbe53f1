/*
 * When the video widget reports a size change through doMyThings, sets the player activity's video
 * scale mode 1 again.
 */
package unnamed;

import com.sollavan.mcd.widget.MySizeChangeLinstener;
import com.sollavan.mcd33125.activity.dyn.Mp4PlayerActivity;

public final class Mp4SizeChangeListener implements MySizeChangeLinstener {
    
    private Mp4PlayerActivity activity;
    
    public Mp4SizeChangeListener(final Mp4PlayerActivity activity) {
        this.activity = activity;
    }
    
    public final void doMyThings() {
        Mp4PlayerActivity.setVideoScale(activity, 1);
    }
}
