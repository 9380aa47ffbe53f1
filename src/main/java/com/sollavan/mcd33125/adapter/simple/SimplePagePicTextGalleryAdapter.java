package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGallery2ItemVo;

import java.util.ArrayList;

/**
 * 图文画廊的适配器，每项一张图片，位置即列表下标
 */
public class SimplePagePicTextGalleryAdapter extends TempBaseAdapter {
	private Context context;
	private ArrayList<SimplePagePicTextGallery2ItemVo> itemList;

	public SimplePagePicTextGalleryAdapter(Context context, ArrayList<SimplePagePicTextGallery2ItemVo> itemList) {
		this.context = context;
		this.itemList = itemList;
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
		// A recycled view is expected to be an ImageView created by this adapter.
		ImageView iv = convertView == null ? new ImageView(context) : (ImageView) convertView;
		iv.setImageDrawable(getCachedDrawable(itemList.get(position).getPic()));
		// FIT_CENTER scales the picture to fit the gallery without changing its aspect ratio.
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,
				Gallery.LayoutParams.FILL_PARENT));
		return iv;
	}
}
