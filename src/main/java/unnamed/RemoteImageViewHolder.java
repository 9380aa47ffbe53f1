/*
 * Holds one row's container, action button, name, time and content text, and two remote image
 * views plus a plain image view.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

public final class RemoteImageViewHolder {
	public LinearLayout container;
	public Button actionButton;
	public TextView nameText;
	public RemoteImageView icon;
	public TextView timeText;
	public TextView contentText;
	public RemoteImageView picture;
	public ImageView largePicture;
}
