/*
 * Dialog button handler for PageGroup whose onClick is empty. Choosing this button leaves the page
 * group and app state untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.PageGroup;

public final class PageGroupCancelListener implements
DialogInterface.OnClickListener {
	
	private PageGroup pageGroup;
	
	public PageGroupCancelListener(PageGroup pageGroup) {
		this.pageGroup = pageGroup;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
