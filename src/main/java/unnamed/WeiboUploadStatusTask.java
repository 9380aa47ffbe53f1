/*
 * Calls requestParams on the release screen with "statuses_upload", the text and the image path.
 */
package unnamed;

import com.sollavan.mcd33125.activity.weibo.ReleaseAct;

public final class WeiboUploadStatusTask implements Runnable {
	
	private ReleaseAct act;
	
	public WeiboUploadStatusTask(ReleaseAct act) {
		this.act = act;
	}
	
	public final void run() {
		act.requestParams("statuses_upload", act.content, act.imagePath);
	}

}
