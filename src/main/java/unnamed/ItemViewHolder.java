package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one list row so they are looked up once per row.
 */
public final class ItemViewHolder {
	public ImageView image;
	public TextView titleText;
	public TextView subtitleText;
	public TextView detailText;
	public LinearLayout layout;
}
