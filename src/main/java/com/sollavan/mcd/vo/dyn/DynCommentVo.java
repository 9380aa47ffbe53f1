package com.sollavan.mcd.vo.dyn;

import com.sollavan.mcd.vo.base.BaseDynPageVo;

/**
 * 评论：列表分隔线、发送栏的样式，提交评论用的方法名和页面名
 */
public class DynCommentVo extends BaseDynPageVo {

	/**
	 * divider* style the list separators, and send* the input bar.
	 */
	private String dividerType;
	private String dividerPic;
	private String dividerColor;
	private String dividerHeight;
	private String sendButtonPic;
	private String sendPlaceHolder;
	private String sendBgType;
	private String sendBgPic;
	private String sendBgColor;
	/**
	 * A second method name, separate from the inherited functionName.
	 */
	private String functionName2;
	private String pageName;

	public String getDividerType() {
		return dividerType;
	}

	public String getDividerPic() {
		return dividerPic;
	}

	public String getDividerColor() {
		return dividerColor;
	}

	public String getDividerHeight() {
		return dividerHeight;
	}

	public String getSendButtonPic() {
		return sendButtonPic;
	}

	public String getSendPlaceHolder() {
		return sendPlaceHolder;
	}

	public String getSendBgType() {
		return sendBgType;
	}

	public String getSendBgPic() {
		return sendBgPic;
	}

	public String getSendBgColor() {
		return sendBgColor;
	}

	public String getFunctionName2() {
		return functionName2;
	}

	public String getPageName() {
		return pageName;
	}
}
