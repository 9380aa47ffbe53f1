/*
 * Opens the detail page for a tapped collection row. The position is lowered by one to index
 * dataList, so position 1 reads entry 0. The detail opens only when the container's nFlag equals
 * "1", using its template and page ids and the row's content id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.dynreturn.DynMagazineCollectionReturnVo;
import com.sollavan.mcd33125.activity.dyn.DynMagazineCollection;

/**
 * 条目点击事件
 */
public final class DynMagazineCollectionItemClickListener implements AdapterView.OnItemClickListener {

	private DynMagazineCollection collection;
	
	public DynMagazineCollectionItemClickListener(DynMagazineCollection collection) {
		this.collection = collection;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		DynMagazineCollectionReturnVo returnVo = collection.dataList.get(position - 1);

		if("1".equals(collection.containerVo.getnFlag())){
			DynMagazineCollection.openDetail(collection, collection.containerVo.getnTemplateid(), collection.containerVo.getnPageid(), true, returnVo.getContentId());
		}
	}
}
