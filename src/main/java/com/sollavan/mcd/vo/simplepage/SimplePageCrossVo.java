package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageVo;

/**
 * 交叉拉动模板
 */
public class SimplePageCrossVo extends BasePageVo {

	private int bgType;
	private String bgPic;
	private String bgColor;
	/**
	 * vChangeMusic is the only String among the v and h settings. The widths, heights, gaps and
	 * alpha are ints that read 0 when unset.
	 */
	private String vChangeMusic;
	private int vPicWidth;
	private int vPicHeight;
	private int vPicBlank;
	private int hPicWidth;
	private int hPicHeight;
	private int hPicBlank;
	private int hBGHeight;
	private int hBGType;
	private String hBGColor;
	private String hBGPic;
	private int hBGAlpha;

	public int getBgType() {
		return bgType;
	}

	public String getBgPic() {
		return bgPic;
	}

	public String getBgColor() {
		return bgColor;
	}

	/**
	 * Getters keep the lower-case v and h prefixes, as in getvPicWidth and gethBGAlpha.
	 */
	public String getvChangeMusic() {
		return vChangeMusic;
	}

	public int getvPicWidth() {
		return vPicWidth;
	}

	public int getvPicHeight() {
		return vPicHeight;
	}

	public int getvPicBlank() {
		return vPicBlank;
	}

	public int gethPicWidth() {
		return hPicWidth;
	}

	public int gethPicHeight() {
		return hPicHeight;
	}

	public int gethPicBlank() {
		return hPicBlank;
	}

	public int gethBGHeight() {
		return hBGHeight;
	}

	public int gethBGType() {
		return hBGType;
	}

	public String gethBGColor() {
		return hBGColor;
	}

	public String gethBGPic() {
		return hBGPic;
	}

	public int gethBGAlpha() {
		return hBGAlpha;
	}
}
