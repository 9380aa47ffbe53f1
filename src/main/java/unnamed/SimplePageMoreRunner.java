/*
 * Signs in through OAuthV2Client with the shared QQShareAct.oauthV2, packs its access token and
 * expires-in value into an Intent, and delivers that to SimplePageMore.onActivityGroupResult with
 * request 2 and RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.activity.weibo.QQShareAct;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2Client;

/**
 * Runnable bound to a SimplePageMore: signs in to QQ weibo.
 */
public final class SimplePageMoreRunner implements Runnable{
	private SimplePageMore more;
	
	private SimplePageMoreRunner(SimplePageMore more){
		this.more = more;
	}

	public SimplePageMoreRunner(SimplePageMore more, SimplePageMore.AccessTag o){
		this(more);
	}

	/**
	 * 腾讯微博绑定(在线程中登录), 结果交给onActivityGroupResult(2成功并带令牌)
	 */
	@Override
	public void run() {
		OAuthV2Client.signIn(QQShareAct.oauthV2);
		// The Intent is built after signIn returns, so it carries whatever oauthV2 holds at that
		// point.
		final Intent data = new Intent().putExtra("oauth_token", QQShareAct.oauthV2.getAccessToken())
				.putExtra("oauth_token_secret", QQShareAct.oauthV2.getExpiresIn());
		// runOnUiThread queues the result callback on the activity's UI thread instead of running
		// it on the thread executing run.
		more.runOnUiThread(new Runnable() {
			public void run() {
				more.onActivityGroupResult(2, Activity.RESULT_OK, data);
			}
		});
	}

}
