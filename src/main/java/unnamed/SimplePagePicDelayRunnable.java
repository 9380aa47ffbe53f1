/*
 * Blocks its thread for two seconds, then sends code 264 to the page's update handler;
 * SimplePagePicHandler answers 264 by moving on.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicDelayRunnable implements Runnable {
	private SimplePagePic pic;

	public SimplePagePicDelayRunnable(SimplePagePic pic) {
		this.pic = pic;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Message msg = new Message();
		msg.what = 264;
		pic.updateHandler.sendMessage(msg);
	}
	
}
