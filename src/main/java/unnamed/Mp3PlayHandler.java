/*
 * Turns player messages into state changes on the service: 100 updates play times, 101 marks
 * prepared, 102 marks ended and -1 marks an error, each then reporting the current playVo.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd33125.activity.service.Mp3PlayService;

/**
 * mp3播放Handler
 */
public final class Mp3PlayHandler extends Handler {

	private Mp3PlayService service;
	
	public Mp3PlayHandler(Mp3PlayService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		//播放结束
		case 102:
			service.PLAY_STATE = 0;
			service.mp3PlayEnd(service.playVo);

			break;
			//播放准备
		case 101:
			service.PLAY_STATE = 1;
			//如果需要暂停
			if(Mp3PlayService.shouldPause()){
				// A pending pause means the prepared track is paused at once and state drops back
				// to 0.
				service.mp3Pause(service.playVo);
				service.PLAY_STATE = 0;
			}else{
				service.mp3PlayPropare(service.playVo);
			}
			break;
			//播放错误
		case -1:
			service.PLAY_STATE = -1;
			service.mp3PlayError(service.playVo);
			//弹出错误提示
			Mp3PlayService.showToast(service, "播放错误:" + service.playVo.getPlayUrl());
			break;
			//更新时间
		case 100:
			// arg1 carries the total time and arg2 the current position.
			service.playVo.setAllTime(msg.arg1);
			service.playVo.setCurrentTime(msg.arg2);
			service.mp3NewPlaying(service.playVo);
			break;
		}
	}

}
