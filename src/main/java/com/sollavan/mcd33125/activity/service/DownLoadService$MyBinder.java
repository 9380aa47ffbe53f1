package com.sollavan.mcd33125.activity.service;

import android.os.Binder;

/**
 * 下载服务的Binder，绑定者从这里取得服务
 */
public class DownLoadService$MyBinder extends Binder {

	private DownLoadService service;

	public DownLoadService$MyBinder(DownLoadService service) {
		this.service = service;
	}

	public DownLoadService getService() {
		return service;
	}
}
