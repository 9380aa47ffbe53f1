package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicGalleryVo;

import java.util.ArrayList;

/**
 * 图片画廊的适配器，每项一张图片，位置即列表下标
 */
public class SimplePagePicGalleryAdapter extends TempBaseAdapter {
	private Context context;
	private ArrayList<SimplePagePicGalleryItemVo> items;

	public SimplePagePicGalleryAdapter(Context context, SimplePagePicGalleryVo pageItem,
			ArrayList<SimplePagePicGalleryItemVo> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is expected to be an ImageView created here.
		ImageView iv = convertView == null ? new ImageView(context) : (ImageView) convertView;
		iv.setImageDrawable(getCachedDrawable(items.get(position).getPic()));
		// FIT_CENTER keeps each picture's aspect ratio inside a view that fills the gallery.
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,
				Gallery.LayoutParams.FILL_PARENT));
		return iv;
	}
}
