/*
 * Asks the release screen to send its text through requestParams with the "statuses_update"
 * action.
 */
package unnamed;

import com.sollavan.mcd33125.activity.weibo.ReleaseAct;

public final class WeiboUpdateStatusTask implements Runnable {

	private ReleaseAct act;
	
	public WeiboUpdateStatusTask(ReleaseAct act) {
		this.act = act;
	}
	
	public final void run() {
		act.requestParams("statuses_update", act.content);
	}

}
