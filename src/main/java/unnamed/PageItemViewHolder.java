package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one page-list row, so they are not looked up again.
 */
public final class PageItemViewHolder {
	
    public TextView detail;
    public ImageView icon;
    
    public LinearLayout root;
    public TextView summary;
    public TextView title;
}
