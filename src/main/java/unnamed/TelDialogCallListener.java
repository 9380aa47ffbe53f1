/*
 * Dialog button handler that closes the dialog and then dials the stored number with ACTION_CALL.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sollavan.mcd33125.function.FunctionsTel;

public final class TelDialogCallListener implements DialogInterface.OnClickListener{
	private FunctionsTel tel;
	private String number;
	private Context context;
	
	public TelDialogCallListener(FunctionsTel tel, String number, Context context){
		this.tel = tel;
		this.number = number;
		this.context = context;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// ACTION_CALL places the call directly and needs the CALL_PHONE permission; a number of
		// 123 becomes the URI tel:123.
		context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
	}

}
