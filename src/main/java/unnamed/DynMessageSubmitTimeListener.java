/*
 * Stores each time the picker reports in the submit screen's hour and minute fields; hourOfDay
 * runs from 0 to 23.
 */
package unnamed;

import android.widget.TimePicker;

import com.sollavan.mcd33125.activity.dyn.DynMessageSubmit;

//更改时间
public final class DynMessageSubmitTimeListener implements TimePicker.OnTimeChangedListener {

	private DynMessageSubmit submit;
	
	public DynMessageSubmitTimeListener(DynMessageSubmit submit) {
		this.submit = submit;
	}
	
	@Override
	public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		submit.hour = hourOfDay;
		submit.minute	 = minute;
	}

}
