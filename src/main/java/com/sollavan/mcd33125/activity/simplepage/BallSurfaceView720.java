package com.sollavan.mcd33125.activity.simplepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

import unnamed.BallAnimationThread;
import unnamed.BallRenderer;

/**
 * 720度全景视图：拖动转动球体，快速滑动后继续转动并逐渐变慢，两指缩放
 */
public class BallSurfaceView720 extends GLSurfaceView {
	/** 惯性转动一帧的时间(毫秒) */
	public static final long FRAME_TIME = 16;
	/** 惯性转动的总时间(毫秒) */
	private static final long FLING_TIME = 1500;
	/** 纹理尺寸(OpenGL ES 1.x 要求2的幂) */
	private static final int TEXTURE_WIDTH = 1024;
	private static final int TEXTURE_HEIGHT = 512;

	public Handler handler = new Handler();
	public int earthTextureId;

	private BallRenderer renderer;
	private Bitmap textureSource;
	private int surfaceWidth;
	private float zoomX = 1;
	private float zoomY = 1;
	private boolean animating;
	private long startTime;
	private long endTime;
	private float distanceX;
	private float distanceY;
	private Interpolator interpolator = new DecelerateInterpolator();
	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector;

	public BallSurfaceView720(Context context, Bitmap textureSource) {
		super(context);
		this.textureSource = textureSource;
		renderer = new BallRenderer(this, null);
		setRenderer(renderer);
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// 按下时停止惯性转动
				endTime = System.currentTimeMillis();
				startTime = endTime - FLING_TIME;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// dx、dy为上次位置减当前位置，画面跟着手指走
				renderer.ball.increaseX(dx * degreePerPixel());
				renderer.ball.increaseY(-dy * degreePerPixel());
				requestRender();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// 第一帧的转动量，之后按插值器递减
				distanceX = velocityX * FRAME_TIME / 1000f * degreePerPixel();
				distanceY = velocityY * FRAME_TIME / 1000f * degreePerPixel();
				startTime = System.currentTimeMillis();
				endTime = startTime + FLING_TIME;
				if (!animating) {
					animating = true;
					new BallAnimationThread(BallSurfaceView720.this).start();
				}
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomX = Math.max(0.5f, Math.min(3f, zoomX * detector.getScaleFactor()));
				zoomY = zoomX;
				requestRender();
				return true;
			}
		});
	}

	/** 视角90度对应整个宽度 */
	private float degreePerPixel() {
		return 90f / surfaceWidth / zoomX;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 球体在GL线程建好之前不响应
		if (renderer.ball == null) {
			return true;
		}
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	/** 把图片装成纹理，返回纹理id */
	public int initTexture(GL10 gl, Bitmap source) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		if (source != null) {
			Bitmap bmp = Bitmap.createScaledBitmap(source, TEXTURE_WIDTH, TEXTURE_HEIGHT, true);
			int[] pixels = new int[TEXTURE_WIDTH * TEXTURE_HEIGHT];
			bmp.getPixels(pixels, 0, TEXTURE_WIDTH, 0, 0, TEXTURE_WIDTH, TEXTURE_HEIGHT);
			// ARGB转为RGBA字节
			ByteBuffer buf = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
			for (int c : pixels) {
				buf.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
			}
			buf.position(0);
			gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, TEXTURE_WIDTH, TEXTURE_HEIGHT, 0, GL10.GL_RGBA,
					GL10.GL_UNSIGNED_BYTE, buf);
		}
		return textures[0];
	}

	public static void setAnimating(BallSurfaceView720 v, boolean animating) {
		v.animating = animating;
	}

	public static long getStartTime(BallSurfaceView720 v) {
		return v.startTime;
	}

	public static long getEndTime(BallSurfaceView720 v) {
		return v.endTime;
	}

	public static Interpolator getInterpolator(BallSurfaceView720 v) {
		return v.interpolator;
	}

	public static float getDistanceX(BallSurfaceView720 v) {
		return v.distanceX;
	}

	public static float getDistanceY(BallSurfaceView720 v) {
		return v.distanceY;
	}

	public static float getZoomX(BallSurfaceView720 v) {
		return v.zoomX;
	}

	public static float getZoomY(BallSurfaceView720 v) {
		return v.zoomY;
	}

	public static void setSurfaceWidth(BallSurfaceView720 v, int width) {
		v.surfaceWidth = width;
	}

	public static Bitmap getTextureSource(BallSurfaceView720 v) {
		return v.textureSource;
	}

	public static BallRenderer getRenderer(BallSurfaceView720 v) {
		return v.renderer;
	}
}
