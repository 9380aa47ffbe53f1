/*
 * On a playback error, shows a toast and then follows the same rule as completion: a positive
 * template id in pageVo12 opens that page, otherwise it goes back. Returning true marks the error
 * as handled, so MediaPlayer does not call the completion listener.
 */
package unnamed;

import android.media.MediaPlayer;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

//视频播放失败监听器
public final class SimplePageVideoErrorListener implements MediaPlayer.OnErrorListener{
	
	private SimplePageVideo page;
	
	public SimplePageVideoErrorListener(SimplePageVideo simplePageVideo) {
		page = simplePageVideo;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		page.showToast("视屏播放失败");
		if(page.pageVo12.getnTemplateid() > 0){
			page.goNextPage(page.pageVo12.getnTemplateid(),page.pageVo12.getnPageid(), false);
		}else{
			page.pageBack();
		}
		return true;
	}

}
