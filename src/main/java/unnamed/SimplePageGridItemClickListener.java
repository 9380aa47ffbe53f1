/*
 * Opens the page linked by the tapped grid cell, reading the template and page ids from the
 * pageItemList entry at that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageNineItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageGrid;

public final class SimplePageGridItemClickListener implements AdapterView.OnItemClickListener {

	private SimplePageGrid grid;
	
	
	public SimplePageGridItemClickListener(SimplePageGrid grid) {
		this.grid = grid;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parentview, View view, int position, long id) {
		// position indexes pageItemList directly, so the grid must show its cells in that order.
		SimplePageNineItemVo vo=grid.pageItemList.get(position);
			SimplePageGrid.navigateToPage(grid, 
					vo.getnTemplateid(),
					vo.getnPageid(), true );
	}
	
}
