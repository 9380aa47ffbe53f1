package com.sollavan.mcd33125;

import java.io.File;

/**
 * 资源目录下各类文件的位置，例如下载的杂志解压在 资源目录/download/杂志名/
 */
public class DirGenerator {

	private File resourceDir;

	public DirGenerator(File resourceDir) {
		this.resourceDir = resourceDir;
	}

	/**
	 * Builds resourceDir/kind/path by plain concatenation.
	 */
	public String getFileResourcePath(String kind, String path) {
		return resourceDir + File.separator + kind + File.separator + path;
	}
}
