/*
 * Opens the next catalog page when a list row whose fid is "1" is tapped, passing that row's child
 * content id and the catalog's ids and JSON.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnChildVo;
import com.sollavan.mcd33125.activity.dyn.DynGroupCatalog;

public final class DynGroupCatalogItemClickListener implements AdapterView.OnItemClickListener {
	private DynGroupCatalog catalog;
	
	public DynGroupCatalogItemClickListener(DynGroupCatalog catalog) {
		this.catalog = catalog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object fid = catalog.catalogItems.get(position).get("fid");
		// The literal is the receiver, so a missing fid just fails the test; only the String "1"
		// matches, not an Integer 1.
		if ("1".equals(fid)) {
			DynGroupCatalogReturnChildVo pageVo = (DynGroupCatalogReturnChildVo) catalog.catalogItems.get(position).get("child");
			if (pageVo != null) {
				DynGroupCatalog.openNextPage(catalog, catalog.pageVo2.getnTemplateid(), catalog.pageVo2.getnPageid(), true, pageVo.getContentId(), catalog.jsonContent);
			}
		}
	}

}
