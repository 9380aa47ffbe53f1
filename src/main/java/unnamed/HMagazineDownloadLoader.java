/*
 * Shows a loading prompt, then fills the magazine, mp3 and mp4 download lists of HMagazineDownload
 * from the download DAO, and reports the outcome to its downHandler.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;

public final class HMagazineDownloadLoader implements Runnable {

	private HMagazineDownload download;

	public HMagazineDownloadLoader(final HMagazineDownload download) {
		this.download = download;
	}

	@Override
	public final void run() {
		download.load.show(R.string.public_prompt_loading, true, true,
				"100");

		Message msg = Message.obtain();
		// Any exception from the three reads sends INIT_DATA_ERROR; a list assigned before the
		// failure keeps its new value.
		try {
			download.magazineList = Main.downLoadDao.getAll("0");
			download.mp3List = Main.downLoadDao.getAll("1");
			download.mp4List = Main.downLoadDao.getAll("2");
			
			msg.what = HMagazineDownload.INIT_DATA;
		} catch (Exception e) {
			msg.what = HMagazineDownload.INIT_DATA_ERROR;
		}
		// The message is sent in both cases, so the handler always hears back.
		download.downHandler.sendMessage(msg);
	}
}
