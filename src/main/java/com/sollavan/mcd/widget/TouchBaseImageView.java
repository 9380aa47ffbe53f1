package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageTranslateXAnimator;
import unnamed.ImageTranslateYAnimator;
import unnamed.ImageZoomAnimator;

/**
 * 画廊中可缩放、拖动的图片：图片先按比例缩放到视图内居中显示(getScaleRate)，
 * getScale为相对原图像素的缩放倍数。
 */
public class TouchBaseImageView extends ImageView {

	public Handler mHandler = new Handler();
	public float lastTranslateX;
	public float lastTranslateY;

	private Matrix matrix = new Matrix();
	private float scaleRate = 1f;

	public TouchBaseImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public TouchBaseImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	/** 按比例缩放到视图内并居中 */
	private void fit() {
		// Before the first layout getWidth is 0, so the declared layout size is used instead; a
		// MATCH_PARENT or WRAP_CONTENT value is negative and makes fit do nothing.
		int w = getWidth() > 0 ? getWidth() : (getLayoutParams() != null ? getLayoutParams().width : 0);
		int h = getHeight() > 0 ? getHeight() : (getLayoutParams() != null ? getLayoutParams().height : 0);
		if (getImageWidth() <= 0 || w <= 0 || h <= 0) {
			return;
		}
		// Example: a 640x480 image in a 320x480 view gives min(0.5, 1.0) = 0.5, drawn 320x240 and
		// moved down (480-240)/2 = 120 px.
		scaleRate = Math.min((float) w / getImageWidth(), (float) h / getImageHeight());
		matrix.reset();
		matrix.postScale(scaleRate, scaleRate);
		matrix.postTranslate((w - getImageWidth() * scaleRate) / 2, (h - getImageHeight() * scaleRate) / 2);
		setImageMatrix(matrix);
	}

	public int getImageWidth() {
		Drawable d = getDrawable();
		return d == null ? 0 : d.getIntrinsicWidth();
	}

	public int getImageHeight() {
		Drawable d = getDrawable();
		return d == null ? 0 : d.getIntrinsicHeight();
	}

	public float getScaleRate() {
		return scaleRate;
	}

	/**
	 * This is the X scale of the whole matrix, so it includes scaleRate; right after fit it equals
	 * getScaleRate.
	 */
	public float getScale() {
		float[] v = new float[9];
		matrix.getValues(v);
		return v[Matrix.MSCALE_X];
	}

	public void postTranslate(float dx, float dy) {
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}

	public void zoomTo(float scale, float centerX, float centerY) {
		float delta = scale / getScale();
		matrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(matrix);
	}

	public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		float current = getScale();
		// The animator receives a rate per millisecond: going from 0.5 to 1.5 over 200 ms is 0.005
		// per ms.
		mHandler.post(new ImageZoomAnimator(this, durationMs, System.currentTimeMillis(), current,
				(scale - current) / durationMs, centerX, centerY));
	}

	public void postTranslateDur(float dy, float durationMs) {
		lastTranslateY = 0;
		// The rate is pixels per millisecond: 100 px over 250 ms gives 0.4.
		mHandler.post(new ImageTranslateYAnimator(this, durationMs, System.currentTimeMillis(), dy / durationMs));
	}

	public void postTranslateDurX(float dx, float durationMs) {
		lastTranslateX = 0;
		mHandler.post(new ImageTranslateXAnimator(this, durationMs, System.currentTimeMillis(), dx / durationMs));
	}
}
