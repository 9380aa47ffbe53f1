package com.sollavan.mcd.util.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 读写应用私有目录下的文本文件
 */
public class PrivateFileReadSave {

	/** 文件内容，文件不存在或读取失败时为null */
	public String read(String name, Context context) {
		// Bytes are collected before decoding, so UTF-8 characters split across reads stay intact.
		try {
			InputStream in = context.openFileInput(name);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A missing file and a read error both give null.
			return null;
		}
	}

	public void save(String name, String content, Context context) {
		try {
			// MODE_PRIVATE replaces the whole file on each save.
			OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// Write failures are only logged, and the caller is not told.
			e.printStackTrace();
		}
	}
}
