package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the row views of a group list item for reuse.
 */
public final class GroupListItemHolder {
	public ImageView picImage;//图标
	public TextView text1View;
	public TextView text2View;
	public TextView rowView;
	public LinearLayout itemLayout;
}
