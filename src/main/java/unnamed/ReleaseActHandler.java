/*
 * Maps ReleaseAct share results to toasts. Codes 1 and 2 show share_sina_ok and share_sina_repeat,
 * 3 and 4 show share_qq_ok and share_qq_repeat, and -1 and -3 show share_sina_fail and
 * share_qq_fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;

public final class ReleaseActHandler extends Handler{
	private ReleaseAct activity;
	
	private ReleaseActHandler(ReleaseAct releaseAct){
		this.activity = releaseAct;
	}

	public ReleaseActHandler(ReleaseAct releaseAct, ReleaseActAccessor accessor){
		this(releaseAct);
	}
	
	@Override
	public void handleMessage(Message msg){
		// The progress dialog closes on every message before the code is checked.
		if(activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if(msg.what == 1){
			Toast.makeText(activity, R.string.share_sina_ok,
					Toast.LENGTH_SHORT).show();
			// Success and repeat outcomes finish the activity, the two failure codes leave it
			// open, and any unlisted code only dismisses the dialog.
			activity.finish();
		}else if(msg.what == -3){
			Toast.makeText(activity, R.string.share_qq_fail,
					Toast.LENGTH_SHORT).show();
		}else if(msg.what == 2){
			Toast.makeText(activity, R.string.share_sina_repeat,
					Toast.LENGTH_SHORT).show();
			activity.finish();
		}else if(msg.what == 3){
			Toast.makeText(activity, R.string.share_qq_ok,
					Toast.LENGTH_SHORT).show();
			activity.finish();
		}else if(msg.what == 4){
			Toast.makeText(activity, R.string.share_qq_repeat,
					Toast.LENGTH_SHORT).show();
			activity.finish();
		}else if(msg.what == -1){
			Toast.makeText(activity, R.string.share_sina_fail,
					Toast.LENGTH_SHORT).show();
		}
	}
}
