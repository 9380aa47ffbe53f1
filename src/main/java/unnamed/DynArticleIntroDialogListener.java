package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.dyn.DynArticleIntro$1;

/**
 * Dialog button handler that takes no action when clicked.
 */
public final class DynArticleIntroDialogListener implements android.content.DialogInterface.OnClickListener {
	private DynArticleIntro$1 outer;

	public DynArticleIntroDialogListener(DynArticleIntro$1 outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
