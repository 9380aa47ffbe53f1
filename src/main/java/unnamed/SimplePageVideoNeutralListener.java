/*
 * Dialog button listener for the video page. Its onClick body is empty, so a click runs no code of
 * its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

public final class SimplePageVideoNeutralListener implements DialogInterface.OnClickListener {
	
	private SimplePageVideo video;
	
	public SimplePageVideoNeutralListener(SimplePageVideo video) {
		this.video = video;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
	
}
