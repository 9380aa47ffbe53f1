/*
 * Reacts to a tap in the collection list by looking up the entry at the tapped position in
 * pageItems and, if it has a tid, opening the next screen with that tid converted to an int, its
 * pid and its content id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;
import com.sollavan.mcd33125.function.FunctionPublic;

/**
 * 收藏项点击监听器
 */
public final class CollectionItemClickListener implements AdapterView.OnItemClickListener {

	private HCollection collection; // 收藏活动

	public CollectionItemClickListener(HCollection collection) {
		this.collection = collection;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes pageItems directly, so the list rows must stay in the same order as
		// pageItems.
		HCollectionPageItemVo item = this.collection.pageItems.get(position);
		// Entries without a tid are skipped, so tapping them does nothing.
		if (item.getTid() != null) {
			HCollection.openNext(this.collection, FunctionPublic.str2int(item.getTid()), item.getPid(), true, item.getContentId());
		}
	}
}
