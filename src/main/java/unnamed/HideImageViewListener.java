/*
 * Dialog button listener that hides the share activity's image view with GONE, so the view no
 * longer takes up layout space; it does not check which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.sollavan.mcd33125.weibo.sina.net.ShareActivity;

public final class HideImageViewListener implements DialogInterface.OnClickListener {

    private ShareActivity activity;

    public HideImageViewListener(ShareActivity activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        activity.imageView.setVisibility(View.GONE);
    }
}
