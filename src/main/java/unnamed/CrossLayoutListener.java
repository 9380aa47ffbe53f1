/*
 * Runs once, on the first global layout pass of a SimplePageCross, and sizes the top and bottom
 * blank spacers so the picture column sits centred in the content frame's measured height.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.sollavan.mcd33125.activity.simplepage.SimplePageCross;

public final class CrossLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
    private SimplePageCross cross;
    
    public CrossLayoutListener(final SimplePageCross cross) {
        this.cross = cross;
    }
    
    public final void onGlobalLayout() {
        // onGlobalLayout fires on every layout pass, and the isStopped flag limits this work to
        // the first pass.
        if (!cross.isStopped) {
            cross.isStopped = true;
            cross.scrollPosition = cross.contentFrame.getMeasuredHeight();
            // Each spacer is half the frame, minus half a picture, minus the gap. For example, a
            // frame of 800, a picture of 200 and a gap of 20 give 400 - 100 - 20 = 280, and the
            // same value goes to the layout params and to both setHeight calls.
            cross.topBlankParams.height = cross.scrollPosition / 2 - cross.crossVo.getvPicHeight() / 2 - cross.crossVo.getvPicBlank();
            cross.bottomBlankParams.height = cross.scrollPosition / 2 - cross.crossVo.getvPicHeight() / 2 - cross.crossVo.getvPicBlank();
            cross.topBlank.setHeight(cross.scrollPosition / 2 - cross.crossVo.getvPicHeight() / 2
                    - cross.crossVo.getvPicBlank());
            cross.bottomBlank
                    .setHeight(cross.scrollPosition / 2 - cross.crossVo.getvPicHeight() / 2
                            - cross.crossVo.getvPicBlank());

            cross.contentFrame.refreshDrawableState();
        }
    }
}
