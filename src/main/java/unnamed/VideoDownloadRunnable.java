/*
 * Background task that downloads the page's video into the app resource directory. It reports
 * through the page's handler, and it raises the page's downloading flag while it runs.
 */
package unnamed;

import com.sollavan.mcd.util.NetworkIO;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

import java.io.File;
import java.io.IOException;

public final class VideoDownloadRunnable implements Runnable {

	private SimplePageVideo video;

	public VideoDownloadRunnable(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void run() {
		// The flag is set before the request starts, so the page can see a download is under way.
		this.video.downloading = true;
		// The video path from the page value is appended to a fixed base address to form the
		// download address.
		String filePath = "http://www.pagebuilder.example/mcd3/" + this.video.pageVo12.getVideoURL();
		try {
			NetworkIO.downSingleFileToSdcard(filePath, 
					HQCHApplication.getInstance().getResourceDir()
						+ File.separator,
					this.video.handler);
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException becomes message -1 so the handler closes the dialog and shows the
			// failure toast.
			this.video.handler.obtainMessage(-1).sendToTarget();
		}
		// The flag is cleared after both success and a caught IOException.
		this.video.downloading = false;
	}
}
