/*
 * Receives message 16 from the gallery's show timer task, advances the gallery by one and restarts
 * the timer. Other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;

public final class SimplePageGalleryHandler extends Handler {
    private SimplePageGalleryList gallery;

    public SimplePageGalleryHandler(final SimplePageGalleryList simplePageGallery) {
        gallery = simplePageGallery;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch(msg.what) {
            case 16:
                SimplePageGalleryList.advanceGallery(gallery);
                // Restarting after each step keeps the automatic advance cycle going.
                gallery.restartShowTimer();

                break;
            default :
                break;
        }
    }
}
