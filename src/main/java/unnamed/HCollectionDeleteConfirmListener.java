package unnamed;

import android.content.DialogInterface;

/**
 * Positive button of the delete dialog; removes the item selected in the owning collection.
 */
final class HCollectionDeleteConfirmListener implements DialogInterface.OnClickListener {

	/**
	 * The collection is read through the long-click listener, so both act on the same collection
	 * and index.
	 */
	private HCollectionLongClickListener owner;

	HCollectionDeleteConfirmListener(HCollectionLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Deletes whatever selectedIndex holds now, so it must be set before the dialog is shown.
		owner.collection.deleteData(owner.collection.selectedIndex);
	}

	
	
}
