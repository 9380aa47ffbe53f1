/*
 * Holds one image-and-text row's title, subtitle, author, date, thumbnail, picture and root
 * layout. Unlike ImageTextHolder, it has no count field.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

public final class ImageTextHolder2 {

	public TextView author;
	
	public LinearLayout root;

	public TextView date;

	public RemoteImageView thumbnail;

	public RemoteImageView picture;

	public TextView title;

	public TextView subtitle;
}
