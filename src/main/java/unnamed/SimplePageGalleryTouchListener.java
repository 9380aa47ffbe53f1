/*
 * Restarts the gallery's show timer on every touch, so the automatic advance waits while the user
 * handles the gallery.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePageGalleryList;

public final class SimplePageGalleryTouchListener implements View.OnTouchListener {
    private SimplePageGalleryList gallery;

    public SimplePageGalleryTouchListener(final SimplePageGalleryList simplePageGallery) {
        gallery = simplePageGallery;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        gallery.restartShowTimer();
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}
