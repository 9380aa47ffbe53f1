/*
 * Lets a Gallery page between TouchBaseImageView items while also panning the selected item when
 * it is zoomed beyond the display area. onScroll decides, on each drag step, whether the Gallery
 * moves or the image is translated. It uses the public showWidth, showHeight and showSpace fields,
 * which callers set. onTouchEvent feeds a GestureDetector and, on finger-up, moves a zoomed image
 * back so that no gap is left at an edge. Both methods reassign the shared selectedImage field
 * from getSelectedView().
 */
package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import unnamed.MatrixZoomGestureListener;
import unnamed.ZoomTouchListener;

public class MatrixZoomGallery extends Gallery {

    public MatrixZoomGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureScanner = new GestureDetector(new MatrixZoomGestureListener(this, null));
        setOnTouchListener(new ZoomTouchListener(this));
    }

    public MatrixZoomGallery(Context context) {
        this(context, null);
    }

    /**
     * Sets up the gesture detector and touch listener, as the three-argument constructor does.
     */
    public MatrixZoomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        //make gesture scanner
        gestureScanner = new GestureDetector(new MatrixZoomGestureListener(this, null));
        
        //set on touch listener
        setOnTouchListener(new ZoomTouchListener(this));
    }

    private GestureDetector gestureScanner;
    /**
     * These are display bounds in pixels, compared with the image's scaled size. They stay 0 until
     * set, and while they are 0 any image with a positive size counts as zoomed.
     */
    public int showWidth;
    public int showHeight;
    public int showSpace;
    public TouchBaseImageView selectedImage;
    private float exeTime = 200F;
    
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
		float distanceY) {
    	View view = getSelectedView();
    	if(view instanceof TouchBaseImageView){
    		selectedImage = (TouchBaseImageView)view;
    		float[] v = new float[9];
    		selectedImage.getImageMatrix().getValues(v);
    		
    		//如果是放大图片
    		float aX = selectedImage.getScale() * selectedImage.getImageWidth();
    		float aY = selectedImage.getScale() * selectedImage.getImageHeight();
    		// An image counts as zoomed if either scaled dimension, truncated to int, exceeds the
    		// display. For example, a scale of 2 on a 400-pixel-wide image gives aX 800, which is
    		// zoomed when showWidth is 720.
    		if( (int) aX > showWidth || (int) aY > showHeight){
    			float bX = v[Matrix.MTRANS_X]; 
    			float cX = aX + bX;
    			
    			//左右边边距
    	    	Rect rect = new Rect();
    	    	selectedImage.getGlobalVisibleRect(rect);
    			// distanceX > 0 is a leftward drag. bX and cX are the image's left and right
    			// edges. The Gallery scrolls while the view sits right of showSpace, or once cX is
    			// inside the display; otherwise the image pans. For example, with showWidth 720,
    			// aX 800 and bX -50, cX is 750 and the image pans; at bX -100, cX is 700 and the
    			// Gallery scrolls.
    			if(distanceX > 0){
    				if(rect.left-showSpace > 0){
    		    		super.onScroll(e1, e2, distanceX, distanceY);
    		    	}else if(cX < showWidth){
    	    			super.onScroll(e1, e2, distanceX, distanceY);
    	    		}else{
    	   				selectedImage.postTranslate(-distanceX, -distanceY);
    	   			}
    			}else if(distanceX < 0){
    				if(rect.right < showWidth){
    	    			super.onScroll(e1, e2, distanceX, distanceY);
    	    		}else if(bX > 0){
    		    		super.onScroll(e1, e2, distanceX, distanceY);
    		    	}else{
    		   			selectedImage.postTranslate(-distanceX, -distanceY);
    		   		}
    			}
    		}else{
    			super.onScroll(e1, e2, distanceX, distanceY);
    		}
    	}else{
    		super.onScroll(e1, e2, distanceX, distanceY);
    	}
		return false;
	}

	/**
	 * Flings never reach Gallery.onFling, so a fling does not page the Gallery.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureScanner.onTouchEvent(event);
		//事件监听
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
		    	//是否恢复原样
		    	View view = getSelectedView();
		    	if(view instanceof TouchBaseImageView){
		    		selectedImage = (TouchBaseImageView)view;
		    		
		    		//如果未处于放大状态，则不执行
		    		float aX = selectedImage.getScale() * selectedImage.getImageWidth();
		    		float aY = selectedImage.getScale() * selectedImage.getImageHeight();
		    		if( (int) aX <=  showWidth && (int) aY <= showHeight){
		    			break;
		    		}else{
			    		//上下边边距
			    		float v[] = new float[9];
			    		selectedImage.getImageMatrix().getValues(v);
			    		float bY = v[Matrix.MTRANS_Y]; 
			    		float cY = aY + bY;
			    		float dY = aY / 2 + bY;
			    		// Math.abs(cY - bY) is just the scaled height aY. With a gap at the top
			    		// (bY > 0), a shorter image is centred; otherwise its top moves to 0. For
			    		// example, showHeight 800, aY 600 and bY 300 give dY 600 and a shift of
			    		// -200.
			    		if (bY > 0) { //过分往底部移动
			    			if(Math.abs(cY - bY)<showHeight){
			    				selectedImage.postTranslateDur(-(dY - showHeight / 2), exeTime);
			    			}else{
			    				selectedImage.postTranslateDur(-bY, exeTime);
			    			}
			    		} else if (cY < showHeight) { //过分往顶部移动
			    			if(Math.abs(cY - bY)<showHeight){
			    				selectedImage.postTranslateDur(showHeight / 2 - (bY + cY) / 2, exeTime);
			    			}else{
			    				selectedImage.postTranslateDur(showHeight-cY, exeTime);
			    			}
			    		}

			    		//左右边边距
			    		float bX = v[Matrix.MTRANS_X]; 
			    		float cX = aX + bX;
			    		float dX = aX / 2 + bX;
			    		if (bX > 0) { //过分往右侧移动
			    			if(Math.abs(cX - bX)<showWidth){
			    				selectedImage.postTranslateDurX(-(dX - showWidth / 2), exeTime);
			    			}else{
			    				selectedImage.postTranslateDurX(-bX, exeTime);
			    			}
			    		} else if (cX < showWidth) { //过分往左侧移动
			    			if(Math.abs(cX - bX)<showWidth){
			    				selectedImage.postTranslateDurX(showWidth / 2 - (bX + cX) / 2, exeTime);
			    			}else{
			    				selectedImage.postTranslateDurX(showWidth-cX, exeTime);
			    			}
			    		}
		    		}
		    	}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				break;
			case MotionEvent.ACTION_POINTER_UP:
				break;
			default:
				break;
		}
		// Gallery's own touch handling still runs for every event, and it is what calls the
		// onScroll override above.
		return super.onTouchEvent(event);
	}
}
