/*
 * Downloads one file over HTTP into a local file in resumable chunks, reports through a Handler
 * and stores progress in a download table. download starts a MyThread unless one is already marked
 * running. On a record's first run the thread fetches the size, preallocates the file and stores
 * the size. It then requests the remaining byte range and writes each buffer at the matching
 * offset. pause sets a flag that the loop reads after each buffer.
 */
package com.sollavan.mcd33125.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sollavan.mcd.db.DownloadDao;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd33125.Main;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

	String url;
	String filePath;
	Handler handler;
	DownloadDao downloadDao;
	/**
	 * Run state shared across threads: -1 idle, 2 running (set by download), 3 paused (set by
	 * pause); it is volatile so the worker sees a pause.
	 */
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
		// A call while state is 2 does nothing; after a pause (3) or a reset (-1) a fresh thread
		// is started.
		if (state != 2) {
			state = 2;
			new MyThread(this, info).start();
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
			// Content length comes from the response headers and is -1 when the server does not
			// send it; any exception below also yields -1.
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
		// Only raises the flag and records state 3; the worker stops after it finishes its current
		// buffer.
		state = 3;

		Main.downLoadDao.initStateByUrl(
				"3",
				downInfo.getUrl());
		downInfo.setState(3);
	}

	public void reset() {
		state = -1;
	}

	public static class MyThread extends Thread{
		private Downloader downloader;
		private int fileSize = -1;
		private int compeleteSize;

		public MyThread(Downloader pdownloader, DownloadInfo info){
			this.downloader = pdownloader;
			this.fileSize = info.getEndPos();
			this.compeleteSize = info.getCompeleteSize();
		}

		@Override
		public void run()
		{
			System.out.println("run info.getState()"+downloader.info.getState());
			// Info state -1 marks a record whose size was never fetched; it is set to 0 here once
			// the size is stored.
			if(downloader.info.getState() == -1)
			{
				fileSize = downloader.fetchFileSize();//只用与首次获取文件大小，initStat=-1
				if(fileSize == -1)
				{
					System.out.println("文件长度获取失败");
					downloader.reset();
					return;
				}
				//把长度更新到数据库----第一次初始化
				System.out.println("更新数据库初始化记录");
				downloader.downloadDao.updataStateAndSize(0,fileSize,downloader.url);// 初次插入数据库的值 fileSize

				//更新下载信息的文件大小和状态   state=0
				downloader.info.setEndPos(fileSize);
				downloader.info.setState(0);
				//通知业务逻辑层，开始下载
				if(Main.downService != null) {
					Main.downService.onDownLoadStart(downloader.info);
				}
			}else if(fileSize == -1)
			{
				return;
			}
			// 进行文件断点下载
			RandomAccessFile randomAccessFile = null;
			HttpURLConnection conn = null;
			InputStream inputStream = null;
			try{
					Main.downLoadDao.updataStateAndSize(2,fileSize,downloader.url);
					downloader.info.setState(2);
					// 打开http连接
					URL feUrl = new URL(downloader.url);
					conn = (HttpURLConnection) feUrl.openConnection();
					conn.setConnectTimeout(5 * 1000);// 连接超时
					conn.setRequestMethod("GET");// 提交方式
					// 设置http请求的文件开始位置
					conn.setRequestProperty("Range","bytes="
											+ (downloader.info.getStartPos() + downloader.info
													.getCompeleteSize()) + "-"
											+ downloader.info.getEndPos());
					//文件访问流
					randomAccessFile = new RandomAccessFile(downloader.filePath, "rwd");
					// The seek and the Range start use the same offset, startPos plus
					// compeleteSize; for example 0 + 10240 with endPos 50000 requests
					// bytes=10240-50000 and writes from byte 10240.
					randomAccessFile.seek(downloader.info.getStartPos()
							+ downloader.info.getCompeleteSize());
					inputStream = conn.getInputStream();
					byte[] buff = new byte[10240]; // 缓冲区，一次读取数据为10K
					int off = 0; // 记录读取的字节数
					while ((off = inputStream.read(buff)) != -1) {
						// 写入数据到文件中
						randomAccessFile.write(buff, 0, off);
						// 累计完成的大小
						compeleteSize = compeleteSize + off;
						// Progress is stored after every buffer, so a pause or a failure resumes
						// from the last byte written.
						Main.downLoadDao.updataInfos(compeleteSize,downloader.url);// 把已经下载的数据长度更新到数据库
						downloader.info.setCompeleteSize(compeleteSize);
						// 通知Handler更新进度
						Bundle bundle = new Bundle();
						bundle.putInt("type",  downloader.info.getType());
						bundle.putInt("startPos",  downloader.info.getStartPos());
						bundle.putInt("endPos",  downloader.info.getEndPos());
						bundle.putInt("compeleteSize", compeleteSize);
						bundle.putString("urlstr", downloader.info.getUrl());
						Message msg = Message.obtain();
						// Message codes: 2 reports progress after each buffer, 1 reports
						// completion and 5 reports an exception.
						msg.what = 2;
						msg.setData(bundle);
						downloader.handler.sendMessage(msg);// 发送Message给Handler
						// Completion compares the bytes written against endPos; reading continues
						// until the stream ends even after this matches.
						if (compeleteSize == downloader.info.getEndPos()) {// 下载完成
							Bundle bundle1 = new Bundle();
							bundle1.putInt("type", downloader.info.getType());
							bundle1.putString("dataname", downloader.info.getDataname());
							bundle1.putString("urlstr", downloader.info.getUrl());
							Message msg1 = Message.obtain();
							msg1.what = 1;
							msg1.setData(bundle1);
							downloader.handler.sendMessage(msg1);// 发送下载完成消息
							// 改变下载状态
							downloader.info.setState(1);

						}
						// A pause takes effect only between buffers, so up to 10240 more bytes may
						// be written after pause is called.
						if (downloader.state == 3) {
							downloader.info.setState(3);
							break;
						}
					}
			}catch(Exception e){
				// A failure in connecting, reading, writing or updating the database reports code
				// 5 and marks the in-memory info as state 3.
				e.printStackTrace();
				Bundle bundle = new Bundle();
				bundle.putInt("type", downloader.info.getType());
				bundle.putString("urlstr", downloader.info.getUrl());
				Message msg = Message.obtain();
				msg.what = 5;
				msg.setData(bundle);
				downloader.handler.sendMessage(msg);// 发送Message给Handler
				downloader.info.setState(3);
			}finally{
				// 关闭资源
				try {
					if (inputStream != null)
						inputStream.close();
					if (randomAccessFile != null)
						randomAccessFile.close();
					if (conn != null)
						conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
					Bundle bundle = new Bundle();
					bundle.putInt("type", downloader.info.getType());
					bundle.putString("urlstr", downloader.info.getUrl());
					bundle.putString("nam", downloader.info.getUrl());
					Message msg = Message.obtain();
					msg.what = 5;
					msg.setData(bundle);
					downloader.handler.sendMessage(msg);// 发送Message给Handler
					downloader.info.setState(3);
				}

			}
		}
	}
}
