/*
 * Animation listener for the picture page. It blocks clicks on both pictures while an animation
 * runs, then restores them and hides the big picture when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicText2;

public final class SimplePagePicText2AnimationListener implements Animation.AnimationListener {
	
	private SimplePagePicText2 text;
	
	public SimplePagePicText2AnimationListener(SimplePagePicText2 text) {
		this.text = text;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Both pictures stay unclickable until onAnimationEnd, so a tap cannot start a second
		// animation mid-way.
		this.text.bigPicView
				.setClickable(false);
		this.text.smallPicView
				.setClickable(false);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		this.text.bigPicView
				.setClickable(true);
		this.text.smallPicView
				.setClickable(true);
		// The big picture is hidden only after clicks are re-enabled at the end of the animation.
		this.text.bigPicView
				.setVisibility(View.GONE);
	}
}
