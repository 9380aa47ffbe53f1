package com.sollavan.mcd.vo.dynreturn;

/**
 * 文章简介的一段：标题和内容
 */
public class DynArticleIntroReturnChildVo {

	/**
	 * No setters; title and content are null on a new instance.
	 */
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
