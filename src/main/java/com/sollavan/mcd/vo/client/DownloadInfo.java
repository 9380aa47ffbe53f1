package com.sollavan.mcd.vo.client;

/**
 * 下载任务: 下载位置、状态(-1新建 0已取得大小 2下载中 3暂停 1完成)、类型(0刊物 1mp3 2mp4)和打开下载内容的页面
 */
public class DownloadInfo {

	/**
	 * Positions and sizes are ints, matching the INTEGER columns of download_info.
	 */
	private int startPos;
	private int endPos;
	private int compeleteSize;
	private String url;
	/**
	 * Codes are -1 new, 0 size known, 2 downloading, 3 paused and 1 done. Done is 1, not the
	 * largest, so order comparisons do not track progress.
	 */
	private int state;
	private String picName;
	private String title;
	private String subTitle;
	private String content;
	private String dataname;
	private int type;
	/**
	 * Each letter pair, m, v, c and r, is a template id and page id given as strings.
	 */
	private String mtid;
	private String mpid;
	private String vtid;
	private String vpid;
	private String ctid;
	private String cpid;
	private String rtid;
	private String rpid;
	/**
	 * Stored in the column firstid.
	 */
	private String firstId;
	/**
	 * Has no column in download_info.
	 */
	private boolean show;

	public int getStartPos() {
		return startPos;
	}

	public void setStartPos(int startPos) {
		this.startPos = startPos;
	}

	public int getEndPos() {
		return endPos;
	}

	public void setEndPos(int endPos) {
		this.endPos = endPos;
	}

	public int getCompeleteSize() {
		return compeleteSize;
	}

	public void setCompeleteSize(int compeleteSize) {
		this.compeleteSize = compeleteSize;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getPicName() {
		return picName;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDataname() {
		return dataname;
	}

	public void setDataname(String dataname) {
		this.dataname = dataname;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMtid() {
		return mtid;
	}

	public void setMtid(String mtid) {
		this.mtid = mtid;
	}

	public String getMpid() {
		return mpid;
	}

	public void setMpid(String mpid) {
		this.mpid = mpid;
	}

	public String getVtid() {
		return vtid;
	}

	public void setVtid(String vtid) {
		this.vtid = vtid;
	}

	public String getVpid() {
		return vpid;
	}

	public void setVpid(String vpid) {
		this.vpid = vpid;
	}

	public String getCtid() {
		return ctid;
	}

	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	public String getCpid() {
		return cpid;
	}

	public void setCpid(String cpid) {
		this.cpid = cpid;
	}

	public String getRtid() {
		return rtid;
	}

	public void setRtid(String rtid) {
		this.rtid = rtid;
	}

	public String getRpid() {
		return rpid;
	}

	public void setRpid(String rpid) {
		this.rpid = rpid;
	}

	public String getFirstId() {
		return firstId;
	}

	public void setFirstId(String firstId) {
		this.firstId = firstId;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
