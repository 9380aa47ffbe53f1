/*
 * Finishes the Main activity when its dialog is cancelled, such as by the back key, so leaving the
 * dialog this way also closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.Main;

/**
 * Handle the cancel action.
 */
public final class MainCancelListener implements DialogInterface.OnCancelListener {
    
    private Main main;
    
    public MainCancelListener(final Main main) {
        this.main = main;
    }
    
    public final void onCancel(final DialogInterface dialog) {
        this.main.finish();
    }
}
