/*
 * Each timer tick sends message 1 to the animation's handler, so the work leaves the Timer thread;
 * 1 is the code SimplePageAnimationHandler maps to animationContinue.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.activity.simplepage.SimplePageAnimation;

import java.util.TimerTask;

public final class SimplePageAnimationTimerTask extends TimerTask {
	private SimplePageAnimation animation;
	
	public SimplePageAnimationTimerTask(SimplePageAnimation animation) {
		this.animation = animation;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		animation.animationHandler.sendMessage(message);
	}

}
