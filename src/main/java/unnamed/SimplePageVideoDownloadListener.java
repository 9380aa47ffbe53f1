/*
 * Dialog button listener that starts the video page's download of its video file.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoDownloadListener implements DialogInterface.OnClickListener {
	
	private SimplePageVideo video;

	public SimplePageVideoDownloadListener(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		video.downVideoFile();
	}
	
}
