/*
 * Dialog button handler that hands off to FunctionsTel.callTel and does not dismiss the dialog
 * itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.function.FunctionsTel;

public final class TelDialogConfirmListener implements DialogInterface.OnClickListener{
	private FunctionsTel tel;
	
	public TelDialogConfirmListener(FunctionsTel tel){
		this.tel = tel;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		tel.callTel();
	}

}
