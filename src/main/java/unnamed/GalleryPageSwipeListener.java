/*
 * Turns touches on the gallery into control toggles or page changes. The x position is stored on
 * touch down, and on release the horizontal distance decides the action. A move under 100 pixels
 * counts as a tap and shows the hidden side controls. A longer drag to the right goes back one
 * picture, and a longer drag to the left goes forward, wrapping at either end.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd33125.activity.simplepage.SimplePagePicGallery2;

public final class GalleryPageSwipeListener implements View.OnTouchListener {

	private SimplePagePicGallery2 gallery;
	
	public GalleryPageSwipeListener(SimplePagePicGallery2 gallery) {
		this.gallery = gallery;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		int moveStep = 100;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			gallery.touchStartX = (int) event.getX();
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Despite its name, touchStartY holds the release x coordinate, so both fields compare
			// horizontal positions.
			gallery.touchStartY = (int) event.getX();
			//判断左右滑动事件
			if (Math.abs(gallery.touchStartY - gallery.touchStartX) < moveStep) {
				//判断为点击事件
				if (!gallery.touchPaused) {
					//显示控制部分
					gallery.touchPaused = true;
					gallery.leftLayout.setVisibility(View.VISIBLE);
					gallery.rightLayout.setVisibility(View.VISIBLE);
					//重启隐藏timer
					gallery.restartShowTimer();
				}
			}
			// A move of exactly 100 pixels is neither a tap nor a swipe, so nothing happens.
			if (gallery.touchStartY - gallery.touchStartX > moveStep) {
				//左滑事件
				if (gallery.currentIndex == 0) {
					// Wraps from the first picture to the last: with 5 pictures, index 0 becomes 4
					// and the counter reads 5/5.
					gallery.currentIndex = gallery.picItems.size() - 1;
				} else {
					gallery.currentIndex --;
				}
				Drawable drawable = SimplePagePicGallery2.lookupDrawable(gallery, gallery.picItems.get(gallery.currentIndex).getPic());
		        gallery.imageSwitcher.setImageDrawable(drawable);
				gallery.pageCounter.setText(String.valueOf(gallery.currentIndex+1)+"/"+gallery.picItems.size());
				if (gallery.touchPaused) {
					//重启隐藏timer
					gallery.restartShowTimer();
				}
			} else if (gallery.touchStartX - gallery.touchStartY > moveStep) {
				//右滑事件
				if (gallery.currentIndex == gallery.picItems.size() - 1) {
					gallery.currentIndex = 0;
				} else {
					gallery.currentIndex ++;
				}
				Drawable drawable = SimplePagePicGallery2.fetchDrawable(gallery, gallery.picItems.get(gallery.currentIndex).getPic());
		        gallery.imageSwitcher.setImageDrawable(drawable);
				gallery.pageCounter.setText(String.valueOf(gallery.currentIndex+1)+"/"+gallery.picItems.size());
				if (gallery.touchPaused) {
					//重启隐藏timer
					gallery.restartShowTimer();
				}
			}
			return true;
		}
		return false;
	}
}
