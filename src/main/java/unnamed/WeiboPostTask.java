/*
 * Posts the release screen's text, with a picture when one is set, through a new TAPI. It then
 * signals resultHandler with 3 for success, 4 for a repeated post and -3 for every other outcome,
 * including no reply.
 */
package unnamed;

import android.util.Log;

import com.sollavan.mcd.vo.simpleparser.ReAddParser;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;
import com.sollavan.mcd33125.weibo.qq.api.TAPI;
import com.sollavan.mcd33125.weibo.qq.oauthv2.OAuthV2Client;

public final class WeiboPostTask implements Runnable {
	
	private ReleaseAct act;
	
	public WeiboPostTask(ReleaseAct act) {
		this.act = act;
	}
	
	@Override
	public final void run() {
		// Posts text only when imagePath is null, empty or ends with "/". For example,
		// "/sdcard/pics/" posts only text, while "a.jpg" with no slash still attaches it, because
		// lastIndexOf gives -1.
		if (act.imagePath == null || act.imagePath.equals("") || act.imagePath.substring(act.imagePath.lastIndexOf("/") + 1).equals("")) {
			// Before each request the shared HTTP client's connection is shut down. An exception
			// is only printed, leaving shareResult unchanged.
			act.qqTapi = new TAPI("2.a");
			OAuthV2Client.getQHttpClient().shutdownConnection();
			try {
				act.shareResult = act.qqTapi.add(act.qqOAuth, "json", act.content, "127.0.0.1");
			}catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			act.qqTapi = new TAPI("2.a");
			OAuthV2Client.getQHttpClient().shutdownConnection();
			try {
				act.shareResult = act.qqTapi.addPic(act.qqOAuth, "json", act.content, "127.0.0.1", act.imagePath);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		Log.e("", "response = " + "" + act.shareResult);
		// 结果处理
		if (act.shareResult != null) {
			act.addResponse = new ReAddParser().parser(act.shareResult);
			if (act.addResponse != null) {
				String retStr = act.addResponse.getRet();
				// A ret of "0" means success. A ret of "4" counts as a repeat only with the exact
				// message "post content repeated".
				if (retStr.equals("0")) {
					act.resultHandler.sendEmptyMessage(3);
				} else if (retStr.equals("4") && act.addResponse.getMsg().equals("post content repeated")) {
					act.resultHandler.sendEmptyMessage(4);
				} else {//分享失败
					act.resultHandler.sendEmptyMessage(-3);
				}
			} else {//分享失败
				act.resultHandler.sendEmptyMessage(-3);
			}
			act.qqTapi.shutdownConnection();
		} else {//分享失败
			act.resultHandler.sendEmptyMessage(-3);
		}
	}

}
