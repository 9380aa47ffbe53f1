/*
 * Runnable that shows a long toast made of the send_fail string, a colon and the Weibo exception's
 * message, in the share activity's context.
 */
package unnamed;

import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.ShareActivity;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;

public final class ShowExceptionToastRunnable implements Runnable {

    private  ShareActivity activity;
    private  WeiboException exception;
    public ShowExceptionToastRunnable(ShareActivity activity,WeiboException e) {
        this.activity = activity;
        this.exception = e;
    }

    public void run() {
        // If the exception message is null, %s prints the word null.
        Toast.makeText(activity,
                String.format(activity.getString(R.string.send_fail)+":%s", exception.getMessage()),
                Toast.LENGTH_LONG)
                .show();
    }
}
