package com.sollavan.mcd33125.activity.service;

import android.os.Binder;

/**
 * 播放服务的Binder，绑定者从这里取得服务
 */
public class Mp3PlayService$Mp3Binder extends Binder {

	private Mp3PlayService service;

	public Mp3PlayService$Mp3Binder(Mp3PlayService service) {
		this.service = service;
	}

	public Mp3PlayService getService() {
		return service;
	}
}
