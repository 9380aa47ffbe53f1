package com.sollavan.mcd.util.file;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 读取存储卡上的文本文件(UTF-8)
 */
public class SDFileUtils {

	/** 文件全部内容，读取失败时为null */
	public static String SDFileRead(String path) {
		try {
			StringBuilder sb = new StringBuilder();
			// Blank lines are dropped and kept lines trimmed, so the result differs from the file.
			// Every line ends in '\n'.
			for (String line : readLines(path)) {
				sb.append(line).append('\n');
			}
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 文件的非空行 */
	public static ArrayList<String> readLines(String path) throws IOException {
		ArrayList<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				// Whitespace-only lines count as empty.
				if (line.trim().length() > 0) {
					lines.add(line.trim());
				}
			}
		} finally {
			reader.close();
		}
		return lines;
	}
}
