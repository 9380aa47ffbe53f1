package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 数据加载提示层：加载中显示进度圈和文字，失败或无数据时只显示文字；
 * 设置了刷新接口时点击提示层重新加载。
 */
public class LoadDataProgress extends LinearLayout implements View.OnClickListener {

	/** 点击提示层时重新加载 */
	public interface InterfaceRef {
		void refresh();
	}

	private ProgressBar progress;
	private TextView text;
	private InterfaceRef interfaceRef;

	public LoadDataProgress(Context context) {
		this(context, null);
	}

	public LoadDataProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		progress = new ProgressBar(context);
		addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		text = new TextView(context);
		text.setTextColor(Color.DKGRAY);
		text.setGravity(Gravity.CENTER);
		addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// The whole layer is clickable, which also keeps taps from reaching views beneath it.
		setOnClickListener(this);
	}

	public void show(int textRes, boolean visible, boolean loading) {
		// The default alpha "100" means a fully opaque white background.
		show(getContext().getString(textRes), visible, loading, "100");
	}

	public void show(int textRes, boolean visible, boolean loading, String alpha) {
		show(getContext().getString(textRes), visible, loading, alpha);
	}

	public void show(String msg, boolean visible, boolean loading) {
		show(msg, visible, loading, "100");
	}

	/**
	 * @param visible 是否显示提示层
	 * @param loading 是否显示进度圈
	 * @param alpha 背景不透明度(百分比)
	 */
	public void show(final String msg, final boolean visible, final boolean loading, final String alpha) {
		// 后台线程调用时交给界面线程(与之后发给页面Handler的消息保持先后顺序)
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					show(msg, visible, loading, alpha);
				}
			});
			return;
		}
		text.setText(msg);
		progress.setVisibility(loading ? View.VISIBLE : View.GONE);
		int percent;
		try {
			// A null or non-numeric alpha falls back to 100 percent.
			percent = Integer.parseInt(alpha.trim());
		} catch (Exception e) {
			percent = 100;
		}
		// Maps percent to 0-255 alpha: 50 gives 127 and 100 gives 255. Values outside 0-100 are
		// not clamped here.
		setBackgroundColor(Color.argb(percent * 255 / 100, 255, 255, 255));
		setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void hidden() {
		setVisibility(View.GONE);
	}

	public void setInterfaceRef(InterfaceRef ref) {
		this.interfaceRef = ref;
	}

	@Override
	public void onClick(View v) {
		// Taps while the spinner shows are ignored, so a reload cannot start twice.
		if (interfaceRef != null && progress.getVisibility() != View.VISIBLE) {
			interfaceRef.refresh();
		}
	}
}
