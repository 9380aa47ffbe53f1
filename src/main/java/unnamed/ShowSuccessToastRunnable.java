/*
 * Runnable that shows the send_success string as a long toast in the share activity's context
 * whenever it runs.
 */
package unnamed;

import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.ShareActivity;

public final class ShowSuccessToastRunnable implements Runnable {

    private ShareActivity activity;
    public ShowSuccessToastRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Toast.makeText(activity,
                R.string.send_success, Toast.LENGTH_LONG)
                .show();
    }
}
