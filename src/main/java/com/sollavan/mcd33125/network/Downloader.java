package com.sollavan.mcd33125.network;

import android.content.Context;
import android.os.Handler;

import com.sollavan.mcd.db.DownloadDao;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.Main;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

	String url;
	String filePath;
	Handler handler;
	DownloadDao downloadDao;
	volatile int state = -1;
	DownloadInfo info;

	public Downloader(DownloadInfo pinfo, String pfilePath, Context context,
			Handler phandler, DownloadDao pdownloadDao) {
		url = pinfo.getUrl();
		info = pinfo;
		filePath = pfilePath;
		handler = phandler;
		downloadDao = pdownloadDao;
	}

	// 开始下载
	public void download() {
		if (state != 2) {
			state = 2;
			new Downloader$MyThread(this, info).start();
		}
	}

	public boolean isdownloading() {
		return (state == 2);
	}

	// 获取文件的大小，失败时返回-1
	final int fetchFileSize() {
		int filesize = -1;
		try {
			URL feUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) feUrl.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setRequestMethod("GET");
			filesize = conn.getContentLength();
			File file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
			RandomAccessFile randomAccessFile = new RandomAccessFile(file,
					"rwd");
			try {
				randomAccessFile.setLength(filesize);
			} finally {
				randomAccessFile.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			filesize = -1;
		}
		System.out.println("下载的文件大小为:" + filesize);
		return filesize;
	}

	public void pause(DownloadInfo downInfo) {
		state = 3;

		Main.downLoadDao.initStateByUrl(
				"3",
				downInfo.getUrl());
		downInfo.setState(3);
	}

	public void reset() {
		state = -1;
	}
}
