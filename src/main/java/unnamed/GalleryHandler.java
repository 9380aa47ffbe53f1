/*
 * Handler for SimplePagePicGallery2. Message 257, the code GalleryHideTimerTask sends, clears
 * touchPaused and hides the left and right control layouts; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;

public final class GalleryHandler  extends Handler {
	private SimplePagePicGallery2 gallery;
	public GalleryHandler(SimplePagePicGallery2 gallery) {
		this.gallery = gallery;
	}
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 257) {
			//隐藏控制部分
			gallery.touchPaused = false;
			gallery.leftLayout.setVisibility(View.GONE);
			gallery.rightLayout.setVisibility(View.GONE);
		}
	}
}
