/*
 * Dialog button listener that tells the video page to start playing its video.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoPlayListener implements DialogInterface.OnClickListener {
	
	private SimplePageVideo video;
	
	public SimplePageVideoPlayListener(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		video.playVideo();
	}
	
}
