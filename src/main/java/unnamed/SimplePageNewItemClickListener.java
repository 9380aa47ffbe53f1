/*
 * Only a click on the last list row does anything. If the page was built from jsonContent, it goes
 * back one page in the main activity's page group. Otherwise it records the new flag as "1" and,
 * when pageVo6's nFlag is "1", opens the next page from pageVo6's template and page ids.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simplepage.SimplePageNew;

/**
 * Handle the item's click action.
 */
public final class SimplePageNewItemClickListener implements AdapterView.OnItemClickListener {
    
    private SimplePageNew spn;
    
    public SimplePageNewItemClickListener(final SimplePageNew spn) {
        this.spn = spn;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent,
            final View view, final int position, final long id) {
        // The last row is size - 1. An empty list gives -1, which no clicked position can equal.
        if (position == spn.itemVoList.size() - 1) {
            if (spn.jsonContent != null) {
                HQCHApplication.mainActivity.pageGroup.pageBack();
            } else {
                HQCHApplication.mHelper.updateNewFlag("1");
                if ("1".equals(spn.pageVo6.getnFlag())) {
                    SimplePageNew.startNextPage(spn, spn.pageVo6.getnTemplateid(), spn.pageVo6.getnPageid(), true, null);
                }
            }
        }
    }
}
