/*
 * Dialog button listener that empties the share activity's contentEdit box, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.weibo.sina.net.ShareActivity;

// 清空文本框的监听器
public final class ClearTextListener implements DialogInterface.OnClickListener {
    private ShareActivity activity;
    public ClearTextListener(ShareActivity activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        activity.contentEdit.setText("");
    }
}
