package com.sollavan.mcd.vo.dynreturn;

/**
 * 试听列表的一条
 */
public class DynMagazineIntroReturnChildVo {

	/**
	 * No setters, so every field is null on a new instance unless reflection sets it.
	 */
	private String audioURL;
	private String leftPicURL;
	private String typePicURL;
	private String text1;
	private String text2;
	private String text3;
	/**
	 * contentId is a String, like the ids in the other return items here.
	 */
	private String contentId;

	public String getAudioURL() {
		return audioURL;
	}

	public String getLeftPicURL() {
		return leftPicURL;
	}

	public String getTypePicURL() {
		return typePicURL;
	}

	public String getText1() {
		return text1;
	}

	public String getText2() {
		return text2;
	}

	public String getText3() {
		return text3;
	}

	public String getContentId() {
		return contentId;
	}
}
