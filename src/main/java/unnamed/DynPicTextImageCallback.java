/*
 * Receives the result of an ImgLoad fetch for one ImageView on a DynPicText page. A loaded
 * drawable is set straight on the view; a null result sets nothing and instead sends message code
 * 7 to the page's publicHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.ImageView;

import com.sollavan.mcd.util.imge.ImgLoad;
import com.sollavan.mcd33125.activity.dyn.DynPicText;

public final class DynPicTextImageCallback implements ImgLoad.ImageCallback {
	private DynPicText text;
	private ImageView imageView;
	
	public DynPicTextImageCallback(DynPicText text, ImageView imageView) {
		this.text = text;
		this.imageView = imageView;
	}
	@Override
	public void imageLoaded(Drawable imageDrawable) {
		if (imageDrawable != null) {
			imageView.setImageDrawable(imageDrawable);
		} else {
			Message msg = new Message();
			msg.what = 7;
			text.publicHandler.sendMessage(msg);
		}
	}

}
