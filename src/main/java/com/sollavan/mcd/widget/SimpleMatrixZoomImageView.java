package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.SimpleMatrixZoomTouchListener;

/**
 * 单指拖动、双指缩放的ImageView，状态由SimpleMatrixZoomTouchListener维护
 */
public class SimpleMatrixZoomImageView extends ImageView {

	public Matrix matrix = new Matrix();
	public Matrix savedMatrix = new Matrix();
	public PointF startPoint = new PointF();
	public PointF midPoint = new PointF();
	/** 0 无, 1 拖动, 2 缩放 */
	public int mode = 0;
	public float oldDist = 1f;
	public float scale = 1f;

	public SimpleMatrixZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type is what makes the image matrix take effect; the touch listener
		// changes the public fields below directly.
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new SimpleMatrixZoomTouchListener(this));
	}
}
