/*
 * Timer job that posts message 16 to the gallery's handler. The advance step then runs on the
 * handler's thread rather than on the Timer thread.
 */
package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;

import java.util.TimerTask;

public final class SimplePageGalleryShowTimerTask extends TimerTask {

    private SimplePageGalleryList gallery;

    public SimplePageGalleryShowTimerTask(final SimplePageGalleryList list) {
        gallery = list;
    }

    @Override
    public final void run() {
        // The 16 must match the case in SimplePageGalleryHandler, or the post is ignored.
        SimplePageGalleryList.getHandler(gallery).sendEmptyMessage(16);
    }
}
