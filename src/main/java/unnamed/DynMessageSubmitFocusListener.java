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
		// Only gaining focus opens the picker; losing focus does nothing.
		if(hasFocus == true){
			// Uses the last entry of dateTexts, so that list must not be empty or the index is -1.
			DynMessageSubmit.hideKeyboard(submit, submit.dateTexts.size() - 1);
			DynMessageSubmit.openDatePicker(submit, submit.dateTexts.size() - 1);
			// The dialog is shown after openDatePicker has prepared it for the same index.
			submit.datePickerDialog.show();
		}
	}
	
}
