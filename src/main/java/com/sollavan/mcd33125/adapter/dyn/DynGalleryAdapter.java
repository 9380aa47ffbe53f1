package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.sollavan.mcd.util.imge.ImgLoadBitmapCache;
import com.sollavan.mcd.widget.TouchBaseImageView;
import com.sollavan.mcd33125.HQCHApplication;

import java.util.HashSet;

/**
 * 动态组件：图片浏览的适配器。图片下载后放进应用的缓存，保存和分享都从缓存里取。
 *
 */
public class DynGalleryAdapter extends BaseAdapter {
	public int showHeight;
	public int showWidth;
	private Context context;
	private String[] picUrls;
	private ImgLoadBitmapCache imageLoader = new ImgLoadBitmapCache();
	// 每张图片只请求一次，下载失败的不再反复请求
	private HashSet<String> requested = new HashSet<String>();

	public DynGalleryAdapter(Context context, String[] picUrls) {
		this.context = context;
		this.picUrls = picUrls;
	}

	@Override
	public int getCount() {
		return picUrls.length;
	}

	@Override
	public Object getItem(int position) {
		return picUrls[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is created on every call, and convertView is never reused.
		TouchBaseImageView view = new TouchBaseImageView(context);
		// showWidth and showHeight are read on each call. Until the caller sets them they are 0.
		view.setLayoutParams(new Gallery.LayoutParams(showWidth, showHeight));
		// A cached bitmap is shown at once. Otherwise the first miss starts a download, and its
		// callback redraws the gallery so that getView can pick the image up from the cache.
		Bitmap bitmap = HQCHApplication.getInstance().isCache(picUrls[position]);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else if (requested.add(picUrls[position])) {
			imageLoader.imageLoadedBitmap(picUrls[position], new ImgLoadBitmapCache.ImageCallback() {
				@Override
				public void imageLoadedBitmap() {
					notifyDataSetChanged();
				}
			});
		}
		return view;
	}
}
