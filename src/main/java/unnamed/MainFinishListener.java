/*
 * Button handler that finishes the Main activity when the dialog button is pressed, so confirming
 * the dialog also closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.Main;

/**
 * Handle the finish action.
 */
public final class MainFinishListener implements DialogInterface.OnClickListener {
    
    private Main main;
    
    public MainFinishListener(final Main main) {
        this.main = main;
    }
    
    public final void onClick(final DialogInterface dialog, final int which) {
        this.main.finish();
    }
}
