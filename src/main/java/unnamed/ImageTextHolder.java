/*
 * Holds one image-and-text row's title, subtitle, author, date, count, thumbnail, picture and root
 * layout for reuse.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

public final class ImageTextHolder {

	public TextView author;

	public LinearLayout root;

	public TextView date;

	public TextView count;
	public RemoteImageView thumbnail;

	public RemoteImageView picture;

	public TextView title;

	public TextView subtitle;
}
