/*
 * Dialog button listener that goes back a page in the main page group when possible, and otherwise
 * finishes the video activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoBackListener implements DialogInterface.OnClickListener {
	
	private SimplePageVideo video;
	
	public SimplePageVideoBackListener(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (HQCHApplication.mainActivity.pageGroup.canBack()) {
			// If pageBack throws, the stack trace is printed and the activity is finished instead,
			// so the click still leaves the page.
			try {
				HQCHApplication.mainActivity.pageGroup.pageBack();
			} catch (Exception e) {
				e.printStackTrace();
				this.video.finish();
			}
		} else
			this.video.finish();
	}
}
