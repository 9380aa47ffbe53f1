package com.sollavan.mcd.vo.simplepage;

import com.sollavan.mcd.vo.base.BasePageItemVo;

/**
 * 一级选项(选项卡)
 */
public class SimplePageOption1ItemVo extends BasePageItemVo {

	private String text1Content;
	/**
	 * text1Size is text here but an int in SimplePageOption2ItemVo. The bold flag is text in both.
	 */
	private String text1Size;
	private String text1Color;
	private String text1Bold;
	/**
	 * Besides its own look, each tab holds list background, divider, row height and left picture
	 * size settings.
	 */
	private int optionBgType;
	private String optionBgPic;
	private String optionBgColor;
	private String optionBtnPic1;
	private String optionBtnPic2;
	private String clickMusic;
	private int listBgType;
	private String listBgPic;
	private String listBgColor;
	/**
	 * The type, height, width and size fields from here down are ints and read 0 when unset.
	 */
	private int dividerType;
	private String dividerPic;
	private String dividerColor;
	private int dividerHeight;
	private String listItemBgPic;
	private int rowHeight;
	private int leftPicWidth;
	private int leftPicHeight;

	public String getText1Content() {
		return text1Content;
	}

	public String getText1Size() {
		return text1Size;
	}

	public String getText1Color() {
		return text1Color;
	}

	public String getText1Bold() {
		return text1Bold;
	}

	public int getOptionBgType() {
		return optionBgType;
	}

	public String getOptionBgPic() {
		return optionBgPic;
	}

	public String getOptionBgColor() {
		return optionBgColor;
	}

	public String getOptionBtnPic1() {
		return optionBtnPic1;
	}

	public String getOptionBtnPic2() {
		return optionBtnPic2;
	}

	public String getClickMusic() {
		return clickMusic;
	}

	public int getListBgType() {
		return listBgType;
	}

	public String getListBgPic() {
		return listBgPic;
	}

	public String getListBgColor() {
		return listBgColor;
	}

	public int getDividerType() {
		return dividerType;
	}

	public String getDividerPic() {
		return dividerPic;
	}

	public String getDividerColor() {
		return dividerColor;
	}

	public int getDividerHeight() {
		return dividerHeight;
	}

	public String getListItemBgPic() {
		return listItemBgPic;
	}

	public int getRowHeight() {
		return rowHeight;
	}

	public int getLeftPicWidth() {
		return leftPicWidth;
	}

	public int getLeftPicHeight() {
		return leftPicHeight;
	}
}
