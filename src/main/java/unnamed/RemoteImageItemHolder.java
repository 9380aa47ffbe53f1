/*
 * Plain holder of one list row's views, an image, a layout, four texts and an icon, filled once
 * and reused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

 public final class RemoteImageItemHolder {
	 public RemoteImageView image;
	 public LinearLayout container;
	 public TextView title;
	 public TextView subtitle;
	 public TextView price;
	 public TextView status;
	 public ImageView icon;
}
