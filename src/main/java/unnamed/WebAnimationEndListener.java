package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;

/**
 * At the end of the fade-out the bar buttons are hidden and the bar loses its background.
 */
public final class WebAnimationEndListener implements Animation.AnimationListener {

	private SimplePageWeb web;

	public WebAnimationEndListener(SimplePageWeb web) {
		this.web = web;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// This runs only at the end, so the buttons stay visible while fading. Start and repeat do
		// nothing.
		web.navContent.setVisibility(View.GONE);
		web.navBar.setBackgroundDrawable(null);
	}
}
