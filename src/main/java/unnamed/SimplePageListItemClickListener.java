/*
 * Looks up the tapped row in pageItemList by position and hands its template and page ids to
 * SimplePageList.navigateToPage.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageListItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageList;

/**
 * Opens the page of the clicked list item.
 */
public final class SimplePageListItemClickListener implements AdapterView.OnItemClickListener {
    
    private SimplePageList list;
    
    public SimplePageListItemClickListener(final SimplePageList list) {
        this.list = list;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        list.adapter.notifyDataSetInvalidated();
        
        // position must index pageItemList in the same order as the adapter's rows.
        SimplePageListItemVo item = list.pageItemList.get(position);
        SimplePageList.navigateToPage(list, item.getnTemplateid(), item.getnPageid(), true);
    }
}
