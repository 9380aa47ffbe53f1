package unnamed;

import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;

/**
 * A tap on the failed-load notice asks the server again.
 */
public final class DataProgressRefresher implements LoadDataProgress.InterfaceRef {

	private BaseDynPageActivity activity;

	public DataProgressRefresher(BaseDynPageActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs initData again on the same activity.
	 */
	@Override
	public void refresh() {
		activity.initData();
	}
}
