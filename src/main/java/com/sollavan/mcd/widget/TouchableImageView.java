package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.RotateBitmapRunnable;
import unnamed.ZoomAnimationRunnable;

/**
 * 可双指缩放、放大后可拖动的图片。图片先按比例放入视图(基础矩阵)，
 * getScale为在此基础上的缩放倍数(1为刚好放入)。
 */
public class TouchableImageView extends ImageView {

	private static final float MAX_ZOOM = 4f;

	public Handler mHandler = new Handler();

	private Matrix baseMatrix = new Matrix();
	private Matrix suppMatrix = new Matrix();
	private Matrix displayMatrix = new Matrix();
	private RotateBitmap bitmapDisplayed;
	private Runnable onLayoutRunnable;

	public TouchableImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public TouchableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Cleared before it runs, so a call inside it that defers again is kept rather than wiped.
		Runnable r = onLayoutRunnable;
		if (r != null) {
			onLayoutRunnable = null;
			r.run();
		}
	}

	/** 显示位图并重设基础矩阵；视图尚未布局时等布局后再做 */
	public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean keepScale) {
		// Before layout the width is 0 and the fit would be wrong, so the call is replayed from
		// onLayout; only the latest pending call is kept.
		if (getWidth() <= 0) {
			onLayoutRunnable = new RotateBitmapRunnable(this, bitmap, keepScale);
			return;
		}
		bitmapDisplayed = bitmap;
		// baseMatrix only fits and centers the bitmap; zoom and pan live in suppMatrix, so scale 1
		// means exactly fitted.
		float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		baseMatrix.reset();
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
				(getHeight() - bitmap.getHeight() * scale) / 2);
		setImageBitmap(bitmap.getBitmap());
		// With keepScale the previous zoom and pan carry over to the new bitmap; center then
		// clamps them again.
		if (!keepScale) {
			suppMatrix.reset();
		}
		center();
	}

	public float getScale() {
		float[] v = new float[9];
		suppMatrix.getValues(v);
		return v[Matrix.MSCALE_X];
	}

	public void zoomTo(float scale, float centerX, float centerY) {
		// Only the upper bound is enforced here; falling below 1 is undone by the animation in
		// zoomOut.
		if (scale > MAX_ZOOM) {
			scale = MAX_ZOOM;
		}
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		center();
	}

	public void zoomIn(float rate) {
		if (getScale() < MAX_ZOOM) {
			zoomTo(getScale() * rate, getWidth() / 2f, getHeight() / 2f);
		}
	}

	/** 缩小到1倍以下时动画恢复到1倍 */
	public void zoomOut(float rate) {
		// Example: at scale 1.5 a rate of 2 gives 0.75, below 1, so it animates back to 1 over 200
		// ms instead.
		float scale = getScale() / rate;
		if (scale < 1f) {
			float start = getScale();
			float duration = 200f;
			mHandler.post(new ZoomAnimationRunnable(this, duration, System.currentTimeMillis(), start,
					(1f - start) / duration, getWidth() / 2f, getHeight() / 2f));
		} else {
			zoomTo(scale, getWidth() / 2f, getHeight() / 2f);
		}
	}

	public void postTranslateCenter(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		center();
	}

	/** 图片小于视图时居中，大于视图时不留空边 */
	private void center() {
		if (bitmapDisplayed == null) {
			return;
		}
		// The shown rectangle is measured, suppMatrix is corrected, and the product is rebuilt so
		// the image matrix includes the correction.
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		RectF rect = new RectF(0, 0, bitmapDisplayed.getWidth(), bitmapDisplayed.getHeight());
		displayMatrix.mapRect(rect);
		suppMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/**
	 * Offset for one axis. Content at 50..250 in a 400 px view is narrower, so it moves by
	 * (400-200)/2-50 = 50 to 100..300; wider content starting at 20 moves by -20 so no gap shows.
	 */
	private static float shift(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2 - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0;
	}
}
