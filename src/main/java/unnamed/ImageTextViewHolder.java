/*
 * Holds one row's container, image and label views for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageTextViewHolder {
	public LinearLayout container;
	public ImageView image;
	public TextView label;
}
