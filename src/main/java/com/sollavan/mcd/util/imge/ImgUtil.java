package com.sollavan.mcd.util.imge;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存位图到存储卡
 */
public class ImgUtil {

	/** 保存到rootDir + subDir + "/" + fileName */
	public static void saveMyBitmap(Bitmap bitmap, String subDir, String fileName, String rootDir) throws IOException {
		// Nothing is inserted between rootDir and subDir, so rootDir must end with a separator.
		saveMyBitmap(bitmap, rootDir + subDir, fileName);
	}

	/** 保存到dir目录下，扩展名为jpg/jpeg时存JPEG，否则存PNG */
	public static void saveMyBitmap(Bitmap bitmap, String dir, String fileName) throws IOException {
		File d = new File(dir);
		d.mkdirs();
		// Case-insensitive, so "A.JPG" is saved as JPEG.
		String lower = fileName.toLowerCase();
		Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
				? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
		OutputStream out = new FileOutputStream(new File(d, fileName));
		try {
			// Quality 90 affects JPEG only. PNG is lossless and ignores it.
			bitmap.compress(format, 90, out);
		} finally {
			out.close();
		}
	}
}
