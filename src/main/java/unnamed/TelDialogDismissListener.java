/*
 * Dialog button handler that closes its dialog and does nothing else, leaving the FunctionsTel it
 * was built with untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.function.FunctionsTel;

public final class TelDialogDismissListener implements DialogInterface.OnClickListener{
	private FunctionsTel tel;
	
	public TelDialogDismissListener(FunctionsTel tel){
		this.tel = tel;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
