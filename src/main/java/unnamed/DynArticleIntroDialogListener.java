/*
 * Dialog click listener that holds a DynArticleIntro.CallClickListener; its onClick body is empty,
 * so a click here changes no state and uses neither argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.dyn.DynArticleIntro;

public final class DynArticleIntroDialogListener implements android.content.DialogInterface.OnClickListener {
	private DynArticleIntro.CallClickListener outer;

	public DynArticleIntroDialogListener(DynArticleIntro.CallClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
