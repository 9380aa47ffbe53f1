/*
 * Holds public references to one image view, three text views and one linear layout, with no
 * behaviour of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder {
	public ImageView picImage;
	public TextView text1View;
	public TextView text2View;
	public TextView rowView;
	public LinearLayout itemLayout;
}
