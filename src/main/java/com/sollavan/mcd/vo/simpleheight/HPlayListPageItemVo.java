package com.sollavan.mcd.vo.simpleheight;

/**
 * 播放列表条目(mcd3_playlist)，时间以毫秒计
 */
public class HPlayListPageItemVo {

	/**
	 * Every String field starts as null, and the setters store whatever they receive without
	 * checks.
	 */
	private String playUrl;
	private String leftPicUrl;
	private String typePicUrl;
	private String title;
	private String content;
	private String parama;
	private String paramb;
	private String state;
	private String contentid;
	private String tid;
	private String pid;
	/**
	 * Defaults to false until setShow is called.
	 */
	private boolean show;
	/**
	 * Both times are int milliseconds. A 90-minute item is 5,400,000, and the int limit is about
	 * 24.8 days. Unset values read as 0.
	 */
	private int allTime;
	private int currentTime;

	public String getPlayUrl() {
		return playUrl;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public String getLeftPicUrl() {
		return leftPicUrl;
	}

	public void setLeftPicUrl(String leftPicUrl) {
		this.leftPicUrl = leftPicUrl;
	}

	public String getTypePicUrl() {
		return typePicUrl;
	}

	public void setTypePicUrl(String typePicUrl) {
		this.typePicUrl = typePicUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getParama() {
		return parama;
	}

	public void setParama(String parama) {
		this.parama = parama;
	}

	public String getParamb() {
		return paramb;
	}

	public void setParamb(String paramb) {
		this.paramb = paramb;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getContentid() {
		return contentid;
	}

	public void setContentid(String contentid) {
		this.contentid = contentid;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public int getAllTime() {
		return allTime;
	}

	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}

	public int getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(int currentTime) {
		this.currentTime = currentTime;
	}
}
