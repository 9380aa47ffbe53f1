/*
 * On the first layout pass, sizes the page's cached bitmap to the root layout's proportions and
 * installs it with gesture and touch handling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.ViewTreeObserver;

import com.sollavan.mcd.util.imge.BitmapUitl;
import com.sollavan.mcd.widget.RotateBitmap;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simplepage.SimplePagePic;

public final class SimplePagePicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private SimplePagePic pic;
	
	public SimplePagePicLayoutListener(SimplePagePic pic) {
		this.pic = pic;
	}
	
	@Override
	public void onGlobalLayout() {
		if (pic.layoutWidth == 0) {
			pic.layoutWidth = pic.rootLayout.getMeasuredHeight();
			pic.layoutHeight = pic.rootLayout.getMeasuredWidth();
			HQCHApplication application = HQCHApplication.getInstance();
			pic.bitmap = application.getCachedBitmap(pic.pageVo8.getPic());
			// layoutWidth is already set by now, so a missing bitmap is not retried on later
			// layout passes.
			if (pic.bitmap != null) {
				// A root 480 wide and 800 high gives layoutWidth 800 and layoutHeight 480, so a
				// 1000-high bitmap is resized with 600 and 1000.
				pic.bitmap = BitmapUitl.resize(pic.bitmap, pic.bitmap.getHeight()*((float)pic.layoutHeight/pic.layoutWidth), pic.bitmap.getHeight());
				final RotateBitmap rotateBitmap = new RotateBitmap(pic.bitmap);
				pic.imageView.setImageRotateBitmapResetBase(rotateBitmap, true);
				pic.gestureDetector = new GestureDetector(pic, new SimplePagePicGestureListener(pic));
				pic.imageView.setOnTouchListener(pic.touchListener);
			}
		}
	}

}
