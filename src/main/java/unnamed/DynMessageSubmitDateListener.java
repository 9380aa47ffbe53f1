/*
 * Copies each date the picker reports into the submit screen's year, month and day fields.
 */
package unnamed;

import android.widget.DatePicker;

import com.sollavan.mcd33125.activity.dyn.DynMessageSubmit;

//更改日期
public final class DynMessageSubmitDateListener implements DatePicker.OnDateChangedListener {

	private DynMessageSubmit submit;
	
	public DynMessageSubmitDateListener(DynMessageSubmit submit) {
		this.submit = submit;
	}
	
	@Override
	public final void onDateChanged(DatePicker view, int year, int month, int day) {
		submit.year = year;
		// DatePicker reports months zero-based, so January arrives as 0 and is stored that way.
		submit.month = month;
		submit.day = day;
	}
	
}
