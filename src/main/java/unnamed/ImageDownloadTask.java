package unnamed;

import com.sollavan.mcd.util.NetworkIO;
import com.sollavan.mcd.util.imge.ImgLoad2Cache;

import java.io.File;
import java.io.IOException;

/**
 * Downloads one picture into the cache dir for ImgLoad2Cache, retrying up to maxRetries times.
 */
public final class ImageDownloadTask implements Runnable {

	private ImgLoad2Cache cache;
	private String url;
	private String cacheDir;

	public ImageDownloadTask(ImgLoad2Cache cache, String url, String cacheDir) {
		this.cache = cache;
		this.url = url;
		this.cacheDir = cacheDir;
	}

	@Override
	public void run() {
		// loading stays true for the whole retry loop; with maxRetries 0, nothing is downloaded.
		cache.loading = true;
		// loadCount lives on the cache, so afterwards it holds the failed attempts: 0 on first
		// success, maxRetries when all fail.
		for (cache.loadCount = 0; cache.loadCount < cache.maxRetries; cache.loadCount++) {
			try {
				NetworkIO.downFilesToSdcard(url, cacheDir + File.separator);
				break;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		cache.loading = false;
	}
}
