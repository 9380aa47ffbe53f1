package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * 地图标注图层: 标注图标的底边中点在标注位置上, 弹出信息显示在图标上方
 */
public class MyItemizedOverlay extends ItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private int layoutX;
	private int layoutY;

	public MyItemizedOverlay(Drawable marker) {
		super(boundCenterBottom(marker));
		layoutX = 0;
		layoutY = -marker.getIntrinsicHeight();
	}

	public void addOverlay(OverlayItem item) {
		overlays.add(item);
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}

	public int getLayoutX() {
		return layoutX;
	}

	public int getLayoutY() {
		return layoutY;
	}
}
