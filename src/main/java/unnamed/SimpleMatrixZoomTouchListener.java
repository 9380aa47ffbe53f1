/*
 * Drags and pinch-zooms the image view by editing its matrix. Mode is stored on the view: 0 is
 * idle, 1 is drag and 2 is zoom. Each gesture restarts from the savedMatrix snapshot, so moves
 * replace rather than accumulate. Every event ends with the matrix applied and the event consumed.
 */
package unnamed;

import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import com.sollavan.mcd.widget.SimpleMatrixZoomImageView;

public final class SimpleMatrixZoomTouchListener implements View.OnTouchListener {
	
	private SimpleMatrixZoomImageView view;
	
	public SimpleMatrixZoomTouchListener(SimpleMatrixZoomImageView zoomView) {
		view = zoomView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Masking removes the pointer index bits, so pointer down and up events match whichever
		// finger caused them.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:// 按下
			view.savedMatrix.set(view.matrix);
			view.startPoint.set(event.getX(), event.getY());// 设置点
			view.mode = 1;// 移动模式
			break;
		case MotionEvent.ACTION_POINTER_UP:// 有手指离开屏幕
		case MotionEvent.ACTION_UP:
			view.mode = 0;// 无模式
			break;
		case MotionEvent.ACTION_POINTER_DOWN://有两个点按下的时候
			view.oldDist = spacing(event);// 获得两点间距离
			// Zoom starts only when the fingers are more than 10 pixels apart, which also keeps
			// oldDist well above zero as the divisor below.
			if (view.oldDist > 10) {// 如果有两个点的距离大于10
				view.savedMatrix.set(view.matrix);
				view.midPoint.set((event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);// 获得中点
				view.mode = 2;
			}
			break;
		case MotionEvent.ACTION_MOVE://移动事件
			if (view.mode == 1) {
				// Restoring savedMatrix first makes the shift relative to touch-down; for example,
				// a start at (100,100) and a current point at (130,90) gives +30,-10.
				view.matrix.set(view.savedMatrix);
				view.matrix.postTranslate(event.getX() - view.startPoint.x, event.getY()
						- view.startPoint.y);// 移动
			} else if (view.mode == 2) {
				float newDist = spacing(event);
				if (newDist > 10) {// 如果这两点的距离大于10
					view.matrix.set(view.savedMatrix);
					// Scale is the current spacing over the starting spacing; for example, 200 px
					// over 100 px gives 2.0 about the midpoint.
					view.scale = newDist / view.oldDist;
					view.matrix.postScale(view.scale, view.scale, view.midPoint.x, view.midPoint.y);// 缩放
				}
			}
			break;
		default:
			break;
		}
		view.setImageMatrix(view.matrix);
		return true;
	}

	/** 获取两点间的距离 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

}
