package com.sollavan.mcd.util.file;

import android.content.Context;

import com.sollavan.mcd33125.HQCHApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 安装包assets/mcd3目录中的资源文件
 */
public class AssetsUtils {

	private static final String ASSET_DIR = "mcd3";

	public String[] list(Context context) throws IOException {
		// Returns names only, relative to assets/mcd3.
		return context.getAssets().list(ASSET_DIR);
	}

	/**
	 * 复制一个资源文件到资源目录
	 */
	public void copyToSdcard(Context context, String fileName) throws IOException {
		InputStream in = context.getAssets().open(ASSET_DIR + "/" + fileName);
		// Overwrites a file of the same name. The resource directory must already exist, because
		// it is not created here.
		OutputStream out = new FileOutputStream(new File(HQCHApplication.getInstance().getResourceDir(), fileName));
		try {
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
