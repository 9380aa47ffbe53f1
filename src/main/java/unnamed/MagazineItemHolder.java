package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder for one magazine list row.
 */
public final class MagazineItemHolder {
	
	public ImageView picImage;
	
	public LinearLayout itemLayout;
	
	public TextView text1View;

	public TextView rowView;

	public TextView text2View;
}
