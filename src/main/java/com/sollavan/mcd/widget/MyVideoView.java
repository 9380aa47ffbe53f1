package com.sollavan.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.VideoView;

/**
 * 可指定显示尺寸的VideoView，画面尺寸改变时通知MySizeChangeLinstener
 */
public class MyVideoView extends VideoView implements SurfaceHolder.Callback {

	private MySizeChangeLinstener mySizeChangeLinstener;
	// 指定的宽高，0 时按视频比例
	private int videoWidth;
	private int videoHeight;

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// VideoView keeps its own holder callback, and this one is added alongside it.
		getHolder().addCallback(this);
	}

	public void setMySizeChangeLinstener(MySizeChangeLinstener mySizeChangeLinstener) {
		this.mySizeChangeLinstener = mySizeChangeLinstener;
	}

	public void setVideoScale(int width, int height) {
		videoWidth = width;
		videoHeight = height;
		// Forces a new layout so onMeasure picks up the size.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both sizes must be positive. Setting only one falls back to the normal measure.
		if (videoWidth > 0 && videoHeight > 0) {
			// Exact pixel size, ignoring the parent's limits.
			setMeasuredDimension(videoWidth, videoHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mySizeChangeLinstener != null) {
			mySizeChangeLinstener.doMyThings();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
