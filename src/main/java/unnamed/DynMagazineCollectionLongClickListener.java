/*
 * On a long press, stores the entry index on the page as position minus one (position 3 stores 2)
 * and shows a delete confirm dialog. Its confirm and cancel buttons get listeners built from this
 * object.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

public final class DynMagazineCollectionLongClickListener implements AdapterView.OnItemLongClickListener {

	final DynMagazineCollection collection;

	public DynMagazineCollectionLongClickListener(DynMagazineCollection collection) {
		this.collection = collection;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		collection.selectedIndex = (position - 1);

		new IphoneDialog.Builder(HQCHApplication.mainActivity).setTitle("确认信息").setMessage("确认删除该收藏吗？")
		.setPositiveButton(R.string.confirm, new DeleteConfirmListener(this)).setNegativeButton(R.string.cancel, new DialogCancelListener(this)).create()
		.show();
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

}
