/*
 * Lets SimpleAdapter bind each row from its data map, then restyles the bound row when a page VO
 * was given. It sizes the item layout to the page's row height and the stored screen width, keeps
 * the main image's aspect ratio, and restyles both text views from the map's text1 and text2
 * values with the page's text sizes, colours and bold flags.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.List;
import java.util.Map;

public class SimplePageGalleryListItem2Adapter extends SimpleAdapter {
	private SimplePageGalleryListVo pageItem;
	/**
	 * Kept alongside the base class so that getView can read the raw map for a position.
	 */
	private List<? extends Map<String, ?>> data;
	
	public SimplePageGalleryListItem2Adapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		// This constructor has no page VO, so getView leaves the rows as the base class binds them.
		super(context, data, resource, from, to);
		this.data = data;
	}
	
	public SimplePageGalleryListItem2Adapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to,SimplePageGalleryListVo item) {
		super(context, data, resource, from, to);
		this.pageItem = item;
		this.data = data;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		if (pageItem == null) {
			return view;
		}
		
		RelativeLayout itemLayout = (RelativeLayout) view.findViewById(R.id.GalleryListItemLayout);
		ImageView mImage = (ImageView) view.findViewById(R.id.GalleryListItem_Img);	// 主图
		TextView mTextMsg = (TextView) view.findViewById(R.id.GalleryListItem_Text1);	// 文字
		TextView mText2Msg = (TextView) view.findViewById(R.id.GalleryListItem_Text2);	// 文字
		
		// 设定列表项的高度
			itemLayout.getLayoutParams().height = Integer.parseInt(pageItem.getRowHeight());
			// The row height above goes through Integer.parseInt, so a non-numeric page value
			// throws NumberFormatException; the width is the application's static screen width.
			itemLayout.getLayoutParams().width = HQCHApplication.screenWidth ;		// 设定列表的宽度
		 // 保持图片的长宽比
			mImage.setAdjustViewBounds(true);
		// 文字信息
			FunctionPublic.setTextStyle(mTextMsg, data.get(position).get("text1").toString(), pageItem.getText1Size(),
			    pageItem.getText1Color(), pageItem.getText1Bold());
			// Each row map must hold non-null text1 and text2 values, since toString is called on
			// both.
			FunctionPublic.setTextStyle(mText2Msg, data.get(position).get("text2").toString(), pageItem.getText2Size(),
				    pageItem.getText2Color(), pageItem.getText2Bold());
		
		return view;
	}
}
