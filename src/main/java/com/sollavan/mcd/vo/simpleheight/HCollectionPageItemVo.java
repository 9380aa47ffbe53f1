package com.sollavan.mcd.vo.simpleheight;

/**
 * 收藏条目(collectiondb)
 */
public class HCollectionPageItemVo {

	/**
	 * _id is an int, so a new instance reads 0.
	 */
	private int _id;
	private String tid;
	private String pid;
	private String contentId;
	/**
	 * type is a String; compare it with equals.
	 */
	private String type;
	private String title;
	private String subTitle;
	private String leftPicUrl;
	private String shareUrl;
	/**
	 * tempa and tempb get no processing here; they are stored and returned as given.
	 */
	private String tempa;
	private String tempb;
	/**
	 * show is false on a new instance.
	 */
	private boolean show;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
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

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getLeftPicUrl() {
		return leftPicUrl;
	}

	public void setLeftPicUrl(String leftPicUrl) {
		this.leftPicUrl = leftPicUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getTempa() {
		return tempa;
	}

	public void setTempa(String tempa) {
		this.tempa = tempa;
	}

	public String getTempb() {
		return tempb;
	}

	public void setTempb(String tempb) {
		this.tempb = tempb;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
