/*
 * Button handler for the collection's long-click dialog that does nothing, so pressing it only
 * closes the dialog and leaves the data unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

    private DynMagazineCollectionLongClickListener listener;
    
    DialogCancelListener(final DynMagazineCollectionLongClickListener listener) {
        this.listener = listener;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        
    }
}
