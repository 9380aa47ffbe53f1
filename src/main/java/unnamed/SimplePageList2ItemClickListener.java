/*
 * Opens the target of a tapped SimplePageList2 row and chooses a page or a function from the row's
 * template id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd.vo.simplepage.SimplePageList2ItemVo;
import com.sollavan.mcd33125.activity.simplepage.SimplePageList2;

public final class SimplePageList2ItemClickListener implements AdapterView.OnItemClickListener {

    private SimplePageList2 list;

    public SimplePageList2ItemClickListener(final SimplePageList2 pageList2) {
        list = pageList2;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parentView,
                                  final View view, final int position, final long id) {
        list.adapter.notifyDataSetInvalidated();
        // position indexes pageItemList, so that list must match the adapter's rows.
        SimplePageList2ItemVo simplePageList2ItemVo = list.pageItemList.get(position);
        // Ids from 6000 up to 6999 are treated as functions. For example, 6500 goes to
        // navigateToFunction, while 7000 or 5999 goes to navigateToPage.
        boolean isSystemFunction = (simplePageList2ItemVo.getnTemplateid() < 7000
                && simplePageList2ItemVo.getnTemplateid() >= 6000);
        if (!isSystemFunction) {
            SimplePageList2.navigateToPage(list,
                    simplePageList2ItemVo.getnTemplateid(),
                    simplePageList2ItemVo.getnPageid(),
                    true);
        } else {
            SimplePageList2.navigateToFunction(list,
                    simplePageList2ItemVo.getnTemplateid(),
                    simplePageList2ItemVo.getnPageid());
        }
    }
}
