package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 实心圆点(页码指示)
 */
public class CircleView extends View {

	private int radius;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleView(Context context, int radius) {
		super(context);
		this.radius = radius;
		paint.setColor(Color.GRAY);
	}

	public void setColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs. The view is always exactly one diameter square.
		setMeasuredDimension(radius * 2, radius * 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Centered at (radius, radius) so the circle just fills the box. For example, radius 5
		// gives 10x10.
		canvas.drawCircle(radius, radius, radius, paint);
	}
}
