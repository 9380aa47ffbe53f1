/*
 * Shows the stored message as a short Toast, using the context taken from the download service at
 * the moment it runs.
 */
package unnamed;

import android.widget.Toast;

import com.sollavan.mcd33125.activity.service.DownLoadService;

/**
 * 弹出Toast
 */
public final class DownloadToastTask implements Runnable {
	//下载服务
	private DownLoadService service;			
	//消息内容
	private String message;
	
	public DownloadToastTask(DownLoadService service, String message) {
		this.service = service;
		this.message = message;
	}
	
	public final void run() {
		//调用系统Toast的静态方法
		Toast.makeText(DownLoadService.getContext(service), message, Toast.LENGTH_SHORT).show();
	}
}
