/*
 * Shows one template image in a TouchableImageView laid out from a resource. When the template id
 * is positive the image is scaled to screen width at once and a SimplePagePicDelayRunnable runs on
 * a new thread; otherwise a global layout listener on the root takes over once layout happens. The
 * public fields hold state for the helper listener, handler and runnable classes that are built
 * around this page. onDestroy removes the layout listener and recycles the bitmap.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.sollavan.mcd.vo.simplepage.SimplePagePicVo;
import com.sollavan.mcd.widget.TouchableImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePagePicTouchListener;
import unnamed.SimplePagePicHandler;
import unnamed.SimplePagePicLayoutListener;
import unnamed.SimplePagePicDelayRunnable;
import unnamed.SimplePagePicParsedProvider;

/**
 * 图像页面
 */
public class SimplePagePic extends BasePageActivity {
	private static final int GUI_STOP_NOTIFIER = 0x108;

	/** 信息模板-图像模板 */
	public SimplePagePicVo pageVo8;
	/** 根布局 */
	public RelativeLayout rootLayout;
	/** 自定义TouchableImageView */
	public TouchableImageView imageView;
	/** 手势识别 */
	public GestureDetector gestureDetector;

	/** Bitmap对象 */
	public Bitmap bitmap;

	/** 布局宽 */
	public int layoutWidth;
	/** 布局高 */
	public int layoutHeight;

	/**
	 * Set only on the branch that registers the layout listener.
	 */
	private ViewTreeObserver vto;

	/** GUI监听器 */
	public Handler updateHandler = new SimplePagePicHandler(this);
	
	// 定义ID布局组件的监听器
	private ViewTreeObserver.OnGlobalLayoutListener gloabListener = new SimplePagePicLayoutListener(this);
	
	/** 判断页面是否加载完毕 */
	public boolean loaded = false;
	
	/** 触摸监听 */
	public View.OnTouchListener touchListener = new SimplePagePicTouchListener(this);
	/** 忙标识 */
	public boolean busy = false;
	
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vr) {
		setContentView(R.layout.simplepic_page);
		// 获取根布局组件
		rootLayout = (RelativeLayout) findViewById(R.id.LayoutPic);
		// 获取图片组件
		imageView = (TouchableImageView) findViewById(R.id.imageViewPic);
		// 读取信息模板数据
		pageVo8 = (SimplePagePicVo) vr.getPageVo();
		// 需要自适应分辨率
		if (pageVo8.getnTemplateid() > 0) {
			// 设定图片大小
			FunctionPublic.setViewBackByWidth(
					imageView, 
					pageVo8.getPic(), 
					"" + HQCHApplication.screenWidth, 
					1); // 设置背景图按比例缩放
			// The thread starts only after the image view has been given its scaled background.
			new Thread(new SimplePagePicDelayRunnable(this)).start();
		} else {
			// 添加监听器
			vto = rootLayout.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(gloabListener);
		}
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePagePicParsedProvider(this);
	}
	
	@Override
	protected void onDestroy() {
		// A ViewTreeObserver that is no longer alive throws on use, hence the isAlive check; any
		// Throwable is printed so teardown still reaches the bitmap and super.
		try {
			if (rootLayout.getViewTreeObserver() != null
					&& rootLayout.getViewTreeObserver().isAlive()) {
				rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(gloabListener);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// The recycled bitmap is set to null so any later check sees it as gone.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		 super.onDestroy();
	}
	
	/**
	 * Static pass-throughs to the page's inherited pageBack, goNextFunction and goNextPage, for
	 * code that holds a SimplePagePic.
	 */
	public static void returnToPreviousPage(SimplePagePic page) {
		page.pageBack();
	}
	
	public static void navigateNextFunction(
			SimplePagePic page,
			int fid, String pid) {
		page.goNextFunction(fid, pid);
	}

	public static void navigateNextPage(
			SimplePagePic page,
			int templateId, String pid, boolean needRefresh) {
		page.goNextPage(templateId, pid, needRefresh);
	}
}
