package com.sollavan.mcd.util.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压zip文件
 */
public class ZipTool {

	/** 解压zipPath到destDir目录(以分隔符结尾) */
	public void unzip(String zipPath, String destDir) throws Exception {
		ZipFile zip = new ZipFile(zipPath);
		try {
			// Canonical paths resolve ".." and links, so the check below compares real locations.
			File root = new File(destDir).getCanonicalFile();
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = e.nextElement();
				File f = new File(root, entry.getName()).getCanonicalFile();
				// Rejects entries that resolve outside destDir, e.g. "../x". Files written before
				// the bad entry stay on disk.
				if (!f.getPath().startsWith(root.getPath())) {
					throw new IOException("bad entry " + entry.getName());
				}
				if (entry.isDirectory()) {
					f.mkdirs();
					continue;
				}
				// Parents are created here because file entries need not follow their directory
				// entries.
				f.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(f);
				try {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
				} finally {
					out.close();
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}
}
