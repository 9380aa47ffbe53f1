package com.sollavan.mcd.vo.dynreturn;

/**
 * 在线视频返回数据
 */
public class DynMp4ReturnVo {

	private String title;
	private String subtitle;
	private String videoUrl;
	private String pic;
	/**
	 * shareURL, leftPicURL and time have no setters, unlike the four fields above, so only
	 * reflection fills them.
	 */
	private String shareURL;
	private String leftPicURL;
	/**
	 * time is a String; parse it before use.
	 */
	private String time;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getShareURL() {
		return shareURL;
	}

	public String getLeftPicURL() {
		return leftPicURL;
	}

	public String getTime() {
		return time;
	}
}
