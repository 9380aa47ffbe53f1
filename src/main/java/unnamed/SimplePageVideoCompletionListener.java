/*
 * When playback ends, opens the page named in pageVo12 if its template id is positive, passing
 * false. Otherwise it goes back a page.
 */
package unnamed;

import android.media.MediaPlayer;

import com.sollavan.mcd33125.activity.simplepage.SimplePageVideo;

//视频播放完毕监听器
public final class SimplePageVideoCompletionListener implements MediaPlayer.OnCompletionListener {
	
	private SimplePageVideo page;
	
	public SimplePageVideoCompletionListener(SimplePageVideo simplePageVideo) {
		page = simplePageVideo;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		if(page.pageVo12.getnTemplateid() > 0){
			page.goNextPage(page.pageVo12.getnTemplateid(),page.pageVo12.getnPageid(), false);
		}else{
			page.pageBack();
		}
	}

}
