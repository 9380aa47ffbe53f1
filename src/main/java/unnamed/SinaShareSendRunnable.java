/*
 * Sends the trimmed share text and the activity's image path through requestParams under the
 * statuses_upload call.
 */
package unnamed;

import com.sollavan.mcd33125.activity.weibo.SinaShareAct;

public final class SinaShareSendRunnable implements Runnable {
    private SinaShareAct activity;

    public SinaShareSendRunnable(final SinaShareAct host) {
        activity = host;
    }

    @Override
    public final void run() {
        activity.requestParams("statuses_upload",
                activity.contentEdit.getText().toString().trim(),
                activity.imagePath);
    }
}
