/*
 * When one of the submit screen's date fields gains focus, hides the keyboard and shows the date
 * picker dialog for that field.
 */
package unnamed;

import android.view.View;

import com.sollavan.mcd33125.activity.dyn.DynMessageSubmit;

//获取焦点
public final class DynMessageSubmitFocusListener implements View.OnFocusChangeListener {

	private DynMessageSubmit submit;
	
	public DynMessageSubmitFocusListener(DynMessageSubmit submit) {
		this.submit = submit;
	}
	
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if(hasFocus == true){
			// Opens the picker for the field that got the focus.
			DynMessageSubmit.hideKeyboard(submit, submit.dateTexts.indexOf(view));
			// indexOf gives the field's place in dateTexts; a view not in that list yields -1.
			DynMessageSubmit.openDatePicker(submit, submit.dateTexts.indexOf(view));
			// The dialog is shown only after openDatePicker has set it up.
			submit.datePickerDialog.show();
		}
	}
	
}
