/*
 * Holds a row's root and inner layouts plus lists of its image and text views, so a row with
 * several cells can be reused.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public final class MultiRowViewHolder {

	public LinearLayout root;
	
	public LinearLayout row;
	
	public ArrayList<RemoteImageView> images;
	
	public ArrayList<TextView> texts;
	
	/**
	 * Both lists are created here, so they are never null after construction.
	 */
	public MultiRowViewHolder() {
		images = new ArrayList<RemoteImageView>();
		texts = new ArrayList<TextView>();
	}

}
