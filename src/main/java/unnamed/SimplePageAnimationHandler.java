/*
 * Turns animation messages into calls on SimplePageAnimation on the handler's looper thread: 1
 * continues the animation, 2 ends it, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePageAnimation;

public final class SimplePageAnimationHandler extends Handler {
	private SimplePageAnimation animation;
	
	public SimplePageAnimationHandler(SimplePageAnimation animation) {
		this.animation = animation;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			animation.animationContinue();
			break;
		case 2:
			animation.animationEnd();
			break;

		default:
			break;
		}
	}

}
