package com.sollavan.mcd.util;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public class PublicUtil {

	/** 手机号码：1开头的11位数字 */
	public static boolean chekPhone(String phone) {
		// Surrounding spaces are ignored. "12345678901" passes, "+8612345678901" does not.
		return phone != null && Pattern.matches("^1\\d{10}$", phone.trim());
	}

	public static boolean checkEmail(String email) {
		return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
	}

	/** 字符串的MD5(32位小写十六进制) */
	public static String getMD5Str(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking makes each byte 0–255, so -1 becomes "ff" and the result is always 32
				// characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
