/*
 * Stores a bitmap and a keepScale flag at construction so that setImageRotateBitmapResetBase can
 * run later on the TouchableImageView, for example after being posted to a handler.
 */
package unnamed;

import com.sollavan.mcd.widget.RotateBitmap;
import com.sollavan.mcd.widget.TouchableImageView;

/**
 * A runnable implement which update rotate bitmap.
 */
public final class RotateBitmapRunnable implements Runnable {

    private TouchableImageView view;
    private RotateBitmap bitmap;
    private boolean keepScale;
    
    public RotateBitmapRunnable(
            TouchableImageView view, RotateBitmap bitmap, boolean keepScale) {
        this.view = view;
        this.bitmap = bitmap;
        this.keepScale = keepScale;
    }
    
    public void run() {
        view.setImageRotateBitmapResetBase(bitmap, keepScale);
    }
}
