/*
 * Holds public references to one dynamic row's widgets: thumbnail, progress bar, text lines,
 * action buttons, count and icon. These let the row's widgets be reached again without repeated
 * view lookups.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DynItemViewHolder {
	public LinearLayout root;
	public FrameLayout frame;
	public ImageView thumbnail;
	public ProgressBar progress;
	public TextView title;
	public TextView subtitle;
	public TextView time;
	public LinearLayout actions;
	public Button replyButton;
	public Button likeButton;
	public TextView countText;
	public Button moreButton;
	public ImageView icon;
}
