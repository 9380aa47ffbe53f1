/*
 * Finds or creates the wallpaper folder and returns its path, rooted at external storage when
 * getSdCardStatus allows it and otherwise at the relative path mnt/ckj3/onekey.
 */
package com.sollavan.mcd33125.weibo.util;

import android.os.Environment;

import java.io.File;

public class SavePathOnSd {
	public static String getOnekeyWallpaperDirectory(){
		String path;
		String filePath = File.separator;
		boolean isMount = getSdCardStatus();
		if(isMount){
			// With an external root of /sdcard this yields /sdcard/ckj3/onekey/wallpaper.
			String fileDir = Environment.getExternalStorageDirectory().getPath()
					+ filePath + "ckj3" + filePath + "onekey";
			File newPath = new File(fileDir, "wallpaper");
			if(!newPath.exists()){
				newPath.mkdirs();
			}
			path = newPath.toString();
		} else {
			String fileDir = "mnt" + filePath + "ckj3" + filePath + "onekey";
			File newPath = new File(fileDir, "wallpaper");
			if(!newPath.exists()){
				newPath.mkdirs();
			}
			path = newPath.toString();
		}
		return path;
	}
	
	private static boolean getSdCardStatus() {
		// Storage that is mounted but not writable still returns false, which sends callers to the
		// fallback path.
		return Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState()) ? Environment
				.getExternalStorageDirectory().canWrite() : false;
	}
}
