package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.ImageView;

import com.sollavan.mcd.util.imge.ImgLoad;
import com.sollavan.mcd33125.activity.dyn.DynPicText2;

/**
 * 为了加速图形下载操作，所以使用了{@link ImgLoad} 类把图形下载操作放在另一
 * 个线程了，所以在图形下载完成后需要进行回调。此类就是完成图形下载回调功能
 *
 */
public final class DynPicText2ImageCallback implements ImgLoad.ImageCallback {
	private DynPicText2 text;
	private ImageView view;
	public DynPicText2ImageCallback(DynPicText2 text, ImageView view) {
		this.text = text;
		this.view = view;
	}
	/**
	 * On success the drawable is set on the view. A null drawable instead sends message 7 to the
	 * page's handler, which handles the failure.
	 */
	public void imageLoaded(Drawable imageDrawable) {
		if (imageDrawable != null) {
			view.setImageDrawable(imageDrawable);
		} else {
			// Message 7 carries no data, so the handler learns only that an image failed, not
			// which view it was for.
			Message m = new Message();
			m.what = 7;
			text.publicHandler.sendMessage(m);
		}
	}
	
}
