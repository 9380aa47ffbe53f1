/*
 * Dialog button handler that returns at once; neither the dialog nor the stored FunctionsTel is
 * touched on click.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.function.FunctionsTel;

public final class TelDialogNoopListener implements DialogInterface.OnClickListener{
	private FunctionsTel tel;
	
	public TelDialogNoopListener(FunctionsTel tel){
		this.tel = tel;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}

}
