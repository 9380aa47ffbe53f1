/*
 * Dialog button listener that asks the video page to delete its downloaded video file.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoDeleteListener implements DialogInterface.OnClickListener {
	
	private SimplePageVideo video;
	
	public SimplePageVideoDeleteListener(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		video.deleteVideoFile();
	}
}
