package unnamed;

import android.widget.TextView;

/**
 * Caches the two text views of a suggestion row.
 */
public final class TwoTextViewHolder {
	/**
	 * Both stay null until the row's views are found and stored here.
	 */
	public TextView titleView;
	public TextView subtitleView;
}
