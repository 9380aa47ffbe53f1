/*
 * On a long press, stores the raw position with no offset on the collection page and shows a
 * delete confirm dialog. Confirm gets a HCollectionDeleteConfirmListener and cancel a
 * DismissClickListener, both built from this listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;

public final class HCollectionLongClickListener implements AdapterView.OnItemLongClickListener {

	final HCollection collection;

	public HCollectionLongClickListener(HCollection collection) {
		this.collection = collection;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		//记录点击的索引
		collection.selectedIndex = position;
		
		//弹出Dialog
		new IphoneDialog.Builder(HQCHApplication.mainActivity).setTitle("确认信息").setMessage("确认删除该收藏吗？")
		.setPositiveButton(R.string.confirm, new HCollectionDeleteConfirmListener(this)).setNegativeButton(R.string.cancel, new DismissClickListener(this)).create()
		.show();
		// Returning true consumes the long press, so no item click fires after it.
		return true;
	}

}
