/*
 * Loads every play-list entry from Main.playListDao into the list's parsedList, then sends message
 * 1 to its publicHandler.
 */
package unnamed;

import android.os.Message;

import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;

public final class HPlayListLoader implements Runnable{
	private HPlayList list;
	
	public HPlayListLoader(HPlayList list){
		this.list = list;
	}
	
	@Override
	public void run() {
		Message msg = list.publicHandler.obtainMessage();
		// parsedList is assigned before the message goes out, so whatever handles message 1 finds
		// the loaded data.
		list.parsedList = Main.playListDao.getAll();	//read
		msg.what = 1;
		list.publicHandler.sendMessage(msg);	//inform
		return;
	}
}
