/*
 * Holds one grid cell's icon and label views so they can be reused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class SimplePageGridItemHolder {
	
	public ImageView icon;
	public TextView label;
	
}
