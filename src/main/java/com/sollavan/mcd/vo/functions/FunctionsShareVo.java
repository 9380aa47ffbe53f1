package com.sollavan.mcd.vo.functions;

/**
 * 分享功能(6004)
 */
public class FunctionsShareVo {

	/** 分享内容 */
	private String text;
	/** 分享图片 */
	private String pic;

	/**
	 * No setters; text and pic start as null on a new instance.
	 */
	public String getText() {
		return text;
	}

	public String getPic() {
		return pic;
	}
}
