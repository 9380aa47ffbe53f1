package com.sollavan.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sollavan.mcd.util.PublicUtil;
import com.sollavan.mcd33125.HQCHApplication;

import java.io.File;

import unnamed.RemoteImageLoadTask;

/**
 * 显示网络图片的ImageView：先查内存缓存，再查SD卡缓存，最后后台下载(最多4个同时下载)。
 */
public class RemoteImageView extends ImageView {

	/** 正在下载的图片数 */
	public static int currentImageLoadThread = 0;
	/** SD卡缓存目录 */
	public static String baseSDCachePath;

	private String loadingUrl;
	private String loadedUrl;

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(String url) {
		if (url == null || url.length() == 0) {
			return;
		}
		// The cache directory is resolved on first use and then shared by all instances, so the
		// application's resource directory must be set before any URL arrives.
		if (baseSDCachePath == null) {
			baseSDCachePath = new File(HQCHApplication.getInstance().getResourceDir(), "imagecache").getPath();
		}
		Bitmap bm = HQCHApplication.mNetworktImageCache.get(url);
		if (bm == null) {
			// Disk cache files are named by the MD5 of the URL; a file that fails to decode falls
			// through to a download.
			File f = new File(baseSDCachePath, PublicUtil.getMD5Str(url));
			if (f.isFile()) {
				bm = BitmapFactory.decodeFile(f.getPath());
				if (bm != null) {
					HQCHApplication.mNetworktImageCache.put(url, bm);
				}
			}
		}
		if (bm != null) {
			setImageBitmap(bm);
			// Both fields are set so that a repeated call for a URL already shown starts no new
			// task.
			loadingUrl = url;
			loadedUrl = url;
			return;
		}
		// 该地址正在下载或刚下载失败：不重复下载
		if (url.equals(loadingUrl)) {
			return;
		}
		// Recorded before the task starts, so the equality check above suppresses a second start
		// for the same URL.
		loadingUrl = url;
		new RemoteImageLoadTask(this).execute(url);
	}

	public static String getLoadingUrl(RemoteImageView view) {
		return view.loadingUrl;
	}

	public static void setLoadedUrl(RemoteImageView view, String url) {
		view.loadedUrl = url;
	}

	/** 开始下载：当前显示的图片已不是已加载的地址 */
	public static void prepareLoading(RemoteImageView view) {
		view.loadedUrl = null;
	}
}
