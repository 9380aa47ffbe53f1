/*
 * Button handler for a Main dialog with an empty onClick. The dialog closes and Main keeps
 * running, unlike with MainFinishListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.Main;

/**
 * Handle the dismiss action.
 */
public final class MainDismissListener implements DialogInterface.OnClickListener {
    
    private Main main;
    
    public MainDismissListener(final Main main) {
        this.main = main;
    }
    
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
