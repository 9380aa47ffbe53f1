/*
 * Holder for the icon, container and three text labels of one search result row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SearchItemHolder {
	
	public ImageView icon;
	
	public LinearLayout container;
	
	public TextView titleView;

	public TextView timeView;

	public TextView subtitleView;
}
