package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the row views of a download list item for reuse.
 */
public final class ItemViewHolder4 {
	public ImageView icon;//图标
	public TextView nameText;
	public TextView stateText;
	public TextView sizeText;
	public LinearLayout layout;
}
