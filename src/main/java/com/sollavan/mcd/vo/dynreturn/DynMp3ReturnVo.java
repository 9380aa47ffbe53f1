package com.sollavan.mcd.vo.dynreturn;

/**
 * 音频内容
 */
public class DynMp3ReturnVo {

	private String title;
	private String subtitle;
	private String audioUrl;
	private String pic;
	/**
	 * Only title, subtitle, audioUrl and pic have setters. The fields from typePicURL down are
	 * filled only by reflection.
	 */
	private String typePicURL;
	private String magazineNO;
	private String shareURL;
	private String leftPicURL;
	/**
	 * time is a String; parse it before any arithmetic.
	 */
	private String time;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public String getPic() {
		return pic;
	}

	public String getTypePicURL() {
		return typePicURL;
	}

	public String getMagazineNO() {
		return magazineNO;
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

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
