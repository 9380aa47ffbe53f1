package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListItemVo;

import java.util.ArrayList;

/**
 * 顶部画廊的适配器：每张图片按最大图片的尺寸显示，超过屏幕宽度时等比缩小
 */
public class SimplePageGalleryListItemAdapter extends TempBaseAdapter {
	private Context context;
	private ArrayList<SimplePageGalleryListItemVo> itemList;
	private int width;
	private int height;

	public SimplePageGalleryListItemAdapter(Context context, ArrayList<SimplePageGalleryListItemVo> itemList,
			int maxWidth, int maxHeight) {
		this.context = context;
		this.itemList = itemList;
		int winWidth = context.getResources().getDisplayMetrics().widthPixels;
		// When the largest image is wider than the screen, its width is capped and its height is
		// scaled by the same ratio. For example, 1440x720 on a 1080-pixel screen gives 1080x540. A
		// maxWidth of 0 takes the else branch, so there is no division by zero.
		if (maxWidth > winWidth) {
			width = winWidth;
			height = (int) (winWidth * maxHeight / (float) maxWidth);
		} else {
			width = maxWidth;
			height = maxHeight;
		}
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = convertView == null ? new ImageView(context) : (ImageView) convertView;
		iv.setImageDrawable(getCachedDrawable(itemList.get(position).getPic()));
		// FIT_XY stretches every image to this shared size.
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		iv.setLayoutParams(new Gallery.LayoutParams(width, height));
		return iv;
	}
}
