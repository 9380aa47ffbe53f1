package com.sollavan.mcd33125.activity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.sollavan.mcd.db.DownloadDao;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.network.Downloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadEventHandler;
import unnamed.DownloadToastTask;

/**
 * 下载服务: 每个地址一个Downloader，进度记在数据库，事件转给下载管理页面(Main.downShowAct)
 */
public class DownLoadService extends Service {

	// 正在下载的任务，键为下载地址
	private Map<String, Downloader> downloadingTasks = new HashMap<String, Downloader>();

	private Handler eventHandler = new DownloadEventHandler(this);

	private Handler toastHandler = new Handler();

	private MyBinder binder = new MyBinder(this);

	@Override
	public void onCreate() {
		super.onCreate();
		// 上次退出时正在下载的任务改为暂停
		DownloadDao dao = new DownloadDao(this);
		dao.initState("2", "3");
		dao.closeDB();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public static void showToast(DownLoadService service, String message) {
		service.toastHandler.post(new DownloadToastTask(service, message));
	}

	public static Map<String, Downloader> getDownloadingTasks(DownLoadService service) {
		return service.downloadingTasks;
	}

	public static Context getContext(DownLoadService service) {
		return service;
	}

	/** 下载目录(以分隔符结尾)，刊物解压在 下载目录/dataname/ */
	public static String getDownloadDir() {
		return HQCHApplication.getInstance().mDirGenerator.getFileResourcePath("download", "");
	}

	// 刊物下载为zip，解压时用到这个文件名
	private static String getFilePath(DownloadInfo info) {
		return getDownloadDir() + info.getDataname() + (info.getType() == 0 ? ".zip" : "");
	}

	/**
	 * 新下载: 记入数据库(状态-1，取得文件大小后开始)后开始下载；已有记录的从记录的进度继续
	 */
	public void onNewDownLoad(DownloadInfo info) {
		if (downloadingTasks.containsKey(info.getUrl())) {
			downloadingTasks.get(info.getUrl()).download();
			return;
		}
		DownloadInfo stored = Main.downLoadDao.getInfos(info.getUrl());
		if (stored == null) {
			info.setState(-1);
			info.setDataname(String.valueOf(System.currentTimeMillis()));
			Main.downLoadDao.saveInfos(info);
		} else if (stored.getState() == 1) {
			// 已经下载完成
			return;
		} else {
			info = stored;
		}
		new File(getDownloadDir()).mkdirs();
		if (Main.downShowAct != null) {
			Main.downShowAct.onNewDownLoad(info);
		}
		Downloader downloader = new Downloader(info, getFilePath(info), this, eventHandler, Main.downLoadDao);
		downloadingTasks.put(info.getUrl(), downloader);
		downloader.download();
	}

	public void onDownLoadStart(DownloadInfo info) {
		if (Main.downShowAct != null) {
			Main.downShowAct.onDownLoadStart(info);
		}
	}

	public void onDownLoadFinish(DownloadInfo info) {
		if (Main.downShowAct != null) {
			Main.downShowAct.onDownLoadFinish(info);
		}
	}

	public void onDownLoading(Bundle bundle) {
		if (Main.downShowAct != null) {
			Main.downShowAct.onDownLoading(bundle);
		}
	}

	public void onDownLoadError(DownloadInfo info) {
		if (Main.downShowAct != null) {
			Main.downShowAct.onDownLoadError(info);
		}
	}

	// 暂停、继续、删除由下载管理页面发来，不再转回页面
	public void onDownLoadPause(DownloadInfo info) {
		Downloader downloader = downloadingTasks.get(info.getUrl());
		if (downloader != null) {
			downloader.pause(info);
		}
	}

	public void onDownLoadResume(DownloadInfo info) {
		Downloader downloader = downloadingTasks.get(info.getUrl());
		if (downloader != null) {
			downloader.download();
		} else {
			onNewDownLoad(info);
		}
	}

	public void onDownLoadDelete(DownloadInfo info, int position) {
		Downloader downloader = downloadingTasks.remove(info.getUrl());
		if (downloader != null) {
			downloader.pause(info);
		}
		Main.downLoadDao.delete(info.getUrl());
		new File(getFilePath(info)).delete();
	}

	/**
	 * 下载服务的Binder，绑定者从这里取得服务
	 */
	public static class MyBinder extends Binder {

		private DownLoadService service;

		public MyBinder(DownLoadService service) {
			this.service = service;
		}

		public DownLoadService getService() {
			return service;
		}
	}
}
