package com.sollavan.mcd.util;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络文件到存储卡，文件名取地址最后一段。
 */
public class NetworkIO {

	/** 下载完成 */
	public static final int DOWN_DONE = 4097;
	/** 已下载字节数(arg2) */
	public static final int DOWN_PROGRESS = 4098;
	/** 文件总字节数(arg1) */
	public static final int DOWN_SIZE = 4099;

	/**
	 * Same download, without any progress messages.
	 */
	public static void downFilesToSdcard(String url, String dir) throws IOException {
		downSingleFileToSdcard(url, dir, null);
	}

	/** 下载到dir目录(以分隔符结尾)，进度发给handler(可为null) */
	public static void downSingleFileToSdcard(String url, String dir, Handler handler) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		try {
			// Any final status other than 200 fails before a file is created.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			}
			if (handler != null) {
				// Total size goes in arg1. It is -1 when the server sends no length.
				handler.obtainMessage(DOWN_SIZE, conn.getContentLength(), 0).sendToTarget();
			}
			new File(dir).mkdirs();
			File file = new File(dir + url.substring(url.lastIndexOf("/") + 1));
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int done = 0;
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					done += n;
					if (handler != null) {
						// arg2 holds the cumulative byte count, sent after every read of up to
						// 8192 bytes.
						handler.obtainMessage(DOWN_PROGRESS, 0, done).sendToTarget();
					}
				}
			} finally {
				out.close();
				in.close();
			}
			// 保留服务器上的修改时间(更新检查的时间戳)
			if (conn.getLastModified() > 0) {
				file.setLastModified(conn.getLastModified());
			}
			if (handler != null) {
				handler.obtainMessage(DOWN_DONE).sendToTarget();
			}
		} finally {
			conn.disconnect();
		}
	}
}
