/*
 * Timer task that sends message 257 to the gallery's switchHandler, so the hiding work runs on
 * that handler's thread rather than on the timer thread.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;

import java.util.TimerTask;

public final class GalleryHideTimerTask extends TimerTask {
	private SimplePagePicGallery2	gallery;
	
	public GalleryHideTimerTask(SimplePagePicGallery2 gallery) {
		this.gallery = gallery;
	}
	public void run() {
		Message m = new Message();
		m.what = 257;
		gallery.switchHandler.sendMessage(m);
	}
	
}
