/*
 * Sends a press and release of the menu key through Instrumentation on its own thread, because
 * sendKeyDownUpSync may not be called from the main thread. Any exception is dropped.
 */
package unnamed;

import android.app.Instrumentation;
import android.view.KeyEvent;

import com.sollavan.mcd33125.Main;

public final class MenuKeyThread extends Thread {
	
	private Main main;
	
	public MenuKeyThread(Main main) {
		this.main = main;
	}

	@Override
	public final void run() {
		try {
			new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_MENU);
		} catch (Exception e) {
		}
	}
}
