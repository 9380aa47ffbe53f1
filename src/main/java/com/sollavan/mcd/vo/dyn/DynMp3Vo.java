package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 音频页：文字样式、播放控制按钮、音量条、底部菜单栏
 */
public class DynMp3Vo extends BaseDynPageVo {

	/**
	 * Sizes, colours and bold flags are Strings. Parse them before layout, and expect null for any
	 * value not supplied.
	 */
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	private String text2Size;
	private String text2Color;
	private String text2Bold;
	private String playPic;
	private String pausePic;
	private String preBtnPic;
	private String nextBtnPic;
	private String playMode1BtnPic;
	private String playMode2BtnPic;
	private String playMode3BtnPic;
	private String funHeight;
	private String funBgType;
	private String funBgPic;
	private String funBgColor;
	private String speakerIcon;
	/**
	 * The guage spelling is shared by field and getter. The JavaBeans property name follows the
	 * getter, so rename both or neither.
	 */
	private String guageBackPic;
	private String guagePrePic;
	private String speakerBtnPic;
	private String speakerPic;
	/**
	 * Width and height are Strings; parse them before sizing the speaker picture.
	 */
	private String speakerWidth;
	private String speakerHeight;

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1Bold() {
		return text1Bold;
	}

	public String getText2Size() {
		return text2Size;
	}

	public String getText2Color() {
		return text2Color;
	}

	public String getText2Bold() {
		return text2Bold;
	}

	public String getPlayPic() {
		return playPic;
	}

	public String getPausePic() {
		return pausePic;
	}

	public String getPreBtnPic() {
		return preBtnPic;
	}

	public String getNextBtnPic() {
		return nextBtnPic;
	}

	public String getPlayMode1BtnPic() {
		return playMode1BtnPic;
	}

	public String getPlayMode2BtnPic() {
		return playMode2BtnPic;
	}

	public String getPlayMode3BtnPic() {
		return playMode3BtnPic;
	}

	public String getFunHeight() {
		return funHeight;
	}

	public String getFunBgType() {
		return funBgType;
	}

	public String getFunBgPic() {
		return funBgPic;
	}

	public String getFunBgColor() {
		return funBgColor;
	}

	public String getSpeakerIcon() {
		return speakerIcon;
	}

	public String getGuageBackPic() {
		return guageBackPic;
	}

	public String getGuagePrePic() {
		return guagePrePic;
	}

	public String getSpeakerBtnPic() {
		return speakerBtnPic;
	}

	public String getSpeakerPic() {
		return speakerPic;
	}

	public String getSpeakerWidth() {
		return speakerWidth;
	}

	public String getSpeakerHeight() {
		return speakerHeight;
	}
}
