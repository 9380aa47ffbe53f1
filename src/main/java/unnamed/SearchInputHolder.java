/*
 * Holder for the input field and title label of one search-input row.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

public final class SearchInputHolder {

	public EditText inputView;

	public TextView titleView;
}
