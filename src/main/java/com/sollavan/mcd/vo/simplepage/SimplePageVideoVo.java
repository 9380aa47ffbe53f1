package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 视频页
 */
public class SimplePageVideoVo extends BasePageVo {

	private String video;// 资源目录中的视频文件名
	private String videoURL;// 下载地址(服务器mcd3目录下)
	/**
	 * A missing key leaves these at 0, which per the notes means landscape and the built-in
	 * player.
	 */
	private int orientation;// 0 横屏
	private int mediaControl;// 1 显示控制条
	private int systemPlay;// 0 内置播放 其他 系统播放
	private int nTemplateid;
	private String nPageid;

	public String getVideo() {
		return video;
	}

	public String getVideoURL() {
		return videoURL;
	}

	public int getOrientation() {
		return orientation;
	}

	public int getMediaControl() {
		return mediaControl;
	}

	public int getSystemPlay() {
		return systemPlay;
	}

	public int getnTemplateid() {
		return nTemplateid;
	}

	public String getnPageid() {
		return nPageid;
	}
}
