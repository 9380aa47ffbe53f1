/*
 * On click, marks the shared app state as exiting and then finishes the PageGroup. The flag is
 * already set when finish is called.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.PageGroup;

public final class PageGroupExitListener implements DialogInterface.OnClickListener {
	
	private PageGroup pageGroup;
	
	public PageGroupExitListener(PageGroup g) {
		pageGroup = g;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		pageGroup.appState.exiting = true;
		pageGroup.finish();
	}

}
