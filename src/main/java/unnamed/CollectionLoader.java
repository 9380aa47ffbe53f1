package unnamed;

import android.os.Message;

import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;

/**
 * 收藏加载器
 */
public final class CollectionLoader implements Runnable {

	private HCollection collection; // 收藏活动

	public CollectionLoader(HCollection collection) {
		this.collection = collection;
	}

	@Override
	public final void run() {
		// Runs off the UI thread as a Runnable, so results reach the activity only through its
		// handler message below.
		// The shown list is replaced, not cleared here: the list view may be laying it out.
		CollectionDao dao = new CollectionDao(HCollection.contextOf(this.collection));
		this.collection.pageItems = dao.getAll("0");
		Message msg = this.collection.publicHandler.obtainMessage();
		// Message code 3 tells the activity's handler the reloaded list is ready to display.
		msg.what = 3;
		this.collection.publicHandler.sendMessage(msg);
	}
}
