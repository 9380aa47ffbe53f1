package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder for one magazine list row.
 */
public final class MagazineItemHolder {
	
	public ImageView icon;
	
	public LinearLayout container;
	
	public TextView titleView;

	public TextView timeView;

	public TextView subtitleView;
}
