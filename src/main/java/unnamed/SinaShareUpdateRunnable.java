/*
 * Sends the trimmed share text alone, with no image, through requestParams under the
 * statuses_update call.
 */
package unnamed;

import com.sollavan.mcd33125.activity.weibo.SinaShareAct;

public final class SinaShareUpdateRunnable implements Runnable {
    private SinaShareAct activity;

    public SinaShareUpdateRunnable(final SinaShareAct host) {
        activity = host;
    }

    @Override
    public final void run() {
        activity.requestParams("statuses_update", activity.contentEdit.getText().toString().trim());
    }
}
