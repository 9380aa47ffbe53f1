/*
 * Holds one list row's title, subtitle, detail text, picture, button and root layout, so each view
 * is looked up once.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;

public final class ButtonItemViewHolder {

    public TextView detail;
    public Button button;
    public RemoteImageView picture;
    public TextView subtitle;
    public LinearLayout root;
    public TextView title;
}
