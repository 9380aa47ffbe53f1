/*
 * Holds one page item row's layout, its picture, its two text views and a spacer view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PageItemViewHolder {
	
    public TextView spacerView;
    public ImageView picImage;
    
    public LinearLayout itemLayout;
    public TextView text2View;
    public TextView text1View;
}
