package com.sollavan.mcd.vo.dynreturn;

/**
 * 评论返回的一条；count为总条数
 */
public class DynCommentReturnVo {

	/**
	 * count has no setter, unlike the three fields below, so only reflection fills it.
	 */
	private String count;
	private String commentuser;
	private String commenttime;
	private String content;

	public String getCount() {
		return count;
	}

	public String getCommentuser() {
		return commentuser;
	}

	public String getCommenttime() {
		return commenttime;
	}

	public String getContent() {
		return content;
	}

	public void setCommentuser(String commentuser) {
		this.commentuser = commentuser;
	}

	public void setCommenttime(String commenttime) {
		this.commenttime = commenttime;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
