/*
 * Handler that applies download progress to the video page's progress dialog. A size message sets
 * the maximum, progress messages set the value, and done or -1 closes the dialog, then finishes
 * the download or shows a failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sollavan.mcd.util.NetworkIO;
import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class VideoDownloadHandler extends Handler {
	
	private SimplePageVideo video;
	
	public VideoDownloadHandler(SimplePageVideo video) {
		super();
		this.video = video;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case NetworkIO.DOWN_DONE:
			this.video.progressDialog.dismiss();
			this.video.downVideoDone();
			break;
		// Code -1 is posted by VideoDownloadRunnable when the download throws an IOException.
		case -1:
			this.video.progressDialog.dismiss();
			// 显示提示信息
			Toast.makeText(this.video, "下载失败", Toast.LENGTH_SHORT)
					.show();
			break;
		case NetworkIO.DOWN_PROGRESS:
			// Progress arrives in arg2, while the size message carries the maximum in arg1. Both
			// use the same units for the bar.
			this.video.progressDialog.setProgress(msg.arg2);
			break;
		case NetworkIO.DOWN_SIZE:
			this.video.progressDialog.setMax(msg.arg1);
			break;
		}
		super.handleMessage(msg);
	}
}
