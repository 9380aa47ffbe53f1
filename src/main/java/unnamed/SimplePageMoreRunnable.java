/*
 * Starts Weibo authorization for the "more" page. run may be called from any thread, because it
 * moves the work to the UI thread and opens the authorize dialog over
 * HQCHApplication.mainActivity. Success reports to onActivityGroupResult with code 1 and
 * RESULT_OK. An error or a Weibo exception reports code -1 and RESULT_CANCELED with a null Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.weibo.sina.net.DialogError;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialogListener;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;

public final class SimplePageMoreRunnable implements Runnable {
    
    private SimplePageMore more;
    
    private SimplePageMoreRunnable(final SimplePageMore more) {
        this.more = more;
    }

    /**
     * The AccessTag argument is not stored. Requiring it limits construction to code that can
     * obtain a tag.
     */
    public SimplePageMoreRunnable(final SimplePageMore more, final SimplePageMore.AccessTag marker) {
        this(more);
    }

    /**
     * 新浪微博绑定: 在界面线程打开登录, 结果交给onActivityGroupResult(1成功并带令牌, -1失败)
     */
    public final void run() {
        more.runOnUiThread(new Runnable() {
            public void run() {
                Weibo.getInstance().authorize(HQCHApplication.mainActivity, new WeiboDialogListener() {
                    public void onComplete(Bundle values) {
                        // The result Intent carries two values taken from the returned bundle,
                        // under the oauth_token and oauth_token_secret keys.
                        more.onActivityGroupResult(1, Activity.RESULT_OK, new Intent()
                                .putExtra("oauth_token", values.getString("access_token"))
                                .putExtra("oauth_token_secret", values.getString("expires_in")));
                    }

                    public void onError(DialogError e) {
                        more.onActivityGroupResult(-1, Activity.RESULT_CANCELED, null);
                    }

                    public void onWeiboException(WeiboException e) {
                        more.onActivityGroupResult(-1, Activity.RESULT_CANCELED, null);
                    }

                    // A user cancel calls nothing, so the page gets no result in that case.
                    public void onCancel() {
                    }
                });
            }
        });
    }
}
