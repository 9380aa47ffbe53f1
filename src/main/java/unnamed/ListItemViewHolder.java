/*
 * Each row has two cells, left and right. Each cell has its own container, a remotely loaded
 * image, a title and a price, so an adapter can fill both cells of a row from one holder.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

/**
 * Holds the views of one list row.
 */
public final class ListItemViewHolder {
    
    public LinearLayout leftLayout;
    public RemoteImageView leftImage;
    public TextView leftTitle;
    public TextView leftPrice;
    public LinearLayout rightLayout;
    public RemoteImageView rightImage;
    public TextView rightTitle;
    public TextView rightPrice;
}
