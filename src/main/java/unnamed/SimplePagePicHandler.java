/*
 * Handles code 264 by leaving the picture page for the next page or function.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicHandler extends Handler {
	private SimplePagePic pic;
	
	public SimplePagePicHandler(SimplePagePic pic) {
		this.pic = pic;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 264:
			// Template ids 6000 to 6999 go to navigateNextFunction, all others to navigateNextPage
			// with false: 6500 takes the function path, 7000 the page path.
			if (!(pic.pageVo8.getnTemplateid() < 7000 && pic.pageVo8.getnTemplateid() >= 6000)) {
				SimplePagePic.navigateNextPage(pic, pic.pageVo8.getnTemplateid(), pic.pageVo8.getnPageid(), false);
			} else {
				SimplePagePic.navigateNextFunction(pic, pic.pageVo8.getnTemplateid(), pic.pageVo8.getnPageid());
			}
			break;

		default:
			break;
		}
	}

}
