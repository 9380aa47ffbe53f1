/*
 * Shows an image through a public Matrix that the MatrixZoomTouchListener, attached in every
 * constructor, works on through the public touch-state fields. zoomIn and zoomOut change the scale
 * in 5% steps about the view centre.
 */
package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.MatrixZoomTouchListener;

public class MatrixZoomImageView extends ImageView {
	protected static final String TAG = "TouchableImageView";

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	/**
	 * Holds one of NONE, DRAG or ZOOM; nothing in this class changes it.
	 */
	public int touchMode = NONE;
	
	public Matrix matrix = new Matrix();
	public Matrix savedMatrix = new Matrix();
	public PointF startPoint = new PointF();
	public PointF midPoint = new PointF();
	public float currentScale = 1;
	public float startDistance;

	public MatrixZoomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initOnTouchListener();
	}
	
	public MatrixZoomImageView(Context context) {
		super(context);
		
		initOnTouchListener();
	}

	public MatrixZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initOnTouchListener();
	}
	
	private void initOnTouchListener(){
		// The MATRIX scale type is needed for setImageMatrix to take effect.
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new MatrixZoomTouchListener(this));		
	}
	
	public void zoomOut(){
		// Steps compound and leave currentScale unchanged, so two calls give 0.95 × 0.95 = 0.9025
		// of the previous size.
		matrix.postScale(0.95f, 0.95f, getWidth() / 2, getHeight() / 2);
		setImageMatrix(matrix);
	}
	
	public void zoomIn(){
		matrix.postScale(1.05f, 1.05f, getWidth() / 2, getHeight() / 2);
		setImageMatrix(matrix);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
}
