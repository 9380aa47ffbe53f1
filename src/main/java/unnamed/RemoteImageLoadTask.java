/*
 * Downloads one image URL off the UI thread, decodes it, and stores the bitmap in the memory cache
 * and on storage under the URL's MD5 name. Then, on the UI thread, it shows the image only if the
 * RemoteImageView still wants that URL. A static counter on RemoteImageView limits how many
 * downloads proceed at once. The url field written in the background step is read again in
 * onPostExecute to spot a stale result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.sollavan.mcd.util.PublicUtil;
import com.sollavan.mcd.util.imge.ImgUtil;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.HQCHApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public final class RemoteImageLoadTask extends AsyncTask<String, String, String>{
	
	private RemoteImageView view;
	private String url;
	
	public RemoteImageLoadTask(RemoteImageView view) {
		this.view = view;
	}

	/**
	 * 后台线程下载网络图片，这个方法是在非ui线程中执行，所以不能做ui操作。
	 */
	@Override
	protected final String doInBackground(String... values) {
		return downloadBitmap(values);
	}

	/**
	 * 在ui线程下执行，把缓存中的图片设置给ImgView。
	 * */

	@Override
	protected final void onPostExecute(String result) {
		super.onPostExecute(result);
		// A null loading URL skips everything, leaving the view as it is.
		if (RemoteImageView.getLoadingUrl(view) != null) {
			try {
				if(!url.equals(RemoteImageView.getLoadingUrl(view))){// 当前的imgView要加载的网络图片地址已经变了
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A cache miss, such as after a failed download or decode, hands the URL back to
			// setImageUrl. A hit shows the cached bitmap and records it as loaded.
			Bitmap bt = HQCHApplication.mNetworktImageCache.get(result);
			if (bt == null) {
				view.setImageUrl(result);
			} else {
				view.setImageBitmap(bt);
				RemoteImageView.setLoadedUrl(view, result);
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		RemoteImageView.prepareLoading(view);
		super.onPreExecute();
	}

	// 从网络上下载图片
	private String downloadBitmap (String... values) {
		// Polls every 300 ms while 4 or more downloads are counted; for example, a fifth task
		// waits until one running task decrements.
		while (RemoteImageView.currentImageLoadThread >= 4) {
			try {
				Thread.sleep(300);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
		// Incremented once and decremented once, in the finally or on a malformed address.
		RemoteImageView.currentImageLoadThread++;

		url = values[0];
		try {
			URL aURL = new URL(url);

			InputStream is = null;
			try {
				is = aURL.openStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// The whole response is read into memory in 512-byte chunks before decoding.
				byte[] buffer = new byte[512];

				int n;
				while ((n = is.read(buffer, 0, 512)) != -1) {
					bos.write(buffer, 0, n);
					bos.flush();
				}
				byte[] bytes = bos.toByteArray();
				final Bitmap bm = BitmapFactory.decodeByteArray(
						bytes, 0, bytes.length);

				// Undecodable data gives a null bitmap, which is not cached. The URL is still
				// returned, so onPostExecute finds no cached bitmap.
				if (bm != null) {

					HQCHApplication.mNetworktImageCache.put(url,
							bm);// 添加到内存缓存中
					ImgUtil .saveMyBitmap(bm, RemoteImageView.baseSDCachePath,
									PublicUtil.getMD5Str(url));// 添加到SD卡上
				}
			} catch (IOException e) {

			} finally {
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
				}
				RemoteImageView.currentImageLoadThread--;
			}
		} catch (MalformedURLException e) {
			RemoteImageView.currentImageLoadThread--;
		}
		// Returns the URL rather than the image, because onPostExecute uses it as the memory-cache
		// key.
		return url;
	}
}
