/*
 * Holds the views of one dynamic list row so they can be reused without being looked up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

//ViewHolder定义
public final class DynListItemHolder {
	public LinearLayout layout;
	public ImageView iconView;
	public TextView titleView;
	public TextView subtitleView;
	public TextView infoView;
}
