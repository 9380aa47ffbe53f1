/*
 * Positive-button handler of a delete dialog. It deletes the entry at the collection's
 * selectedIndex, which is read when the button is pressed, through the long-click listener that
 * built the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private DynMagazineCollectionLongClickListener listener;
    
    DeleteConfirmListener(final DynMagazineCollectionLongClickListener listener) {
        this.listener = listener;
    }
    
    public final void onClick(final DialogInterface dialog, final int which) {
        this.listener.collection.deleteData(this.listener.collection.selectedIndex);
    }
}
