/*
 * Runs one Weibo API request on its own thread. It passes the stored url, parameters and HTTP
 * method, plus the runner's current access token, to weibo.request. The result goes to the
 * listener's onComplete, and a WeiboException goes to onError. Both callbacks run on this worker
 * thread, not the UI thread.
 */
package unnamed;

import android.content.Context;

import com.sollavan.mcd33125.weibo.sina.net.AsyncWeiboRunner;
import com.sollavan.mcd33125.weibo.sina.net.WeiboException;
import com.sollavan.mcd33125.weibo.sina.net.WeiboParameters;

public final class WeiboRequestThread extends Thread {
	
	private AsyncWeiboRunner runner;
    private Context context;
    private String url;
    private WeiboParameters params;
    private String method;
    private AsyncWeiboRunner.RequestListener listener;
	
	public WeiboRequestThread(AsyncWeiboRunner runner, Context context,
			String url, WeiboParameters parameters, String httpMethod,
			AsyncWeiboRunner.RequestListener listener) {
		this.runner = runner;
		this.context = context;
		this.url = url;
		this.params = parameters;
		this.method = httpMethod;
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
            listener.onComplete(runner.weibo.request(context, url, params, method, runner.weibo.getAccessToken()));
        } catch (WeiboException e) {
            listener.onError(e);
        }
	}

}
