/*
 * Builds ListView rows for a list page from a page-wide style object and a list of items, reusing
 * one row layout and a holder kept in the view tag. getView takes row height, text colours and
 * sizes from the page settings, and takes only the picture and texts from each item, hiding any
 * that is null. The page settings and item list are stored as given by the constructor and must be
 * non-null before the list asks for rows.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageList2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageList2Vo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.MagazineItemHolder;
import unnamed.PageListTouchListener;

public class SimplePageList2Adapter extends TempBaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<SimplePageList2ItemVo> itemList;
	private SimplePageList2Vo pageItem;
	
	/**
	 * Four rows of five values; the selected variant differs from the not-selected one only by 50
	 * in the last column of the first three rows.
	 */
	public final float[] BT_SELECTED = new float[] { 
	        1, 0, 0, 0, 50, 
	        0, 1, 0, 0, 50, 
	        0, 0, 1, 0, 50, 
	        0, 0, 0, 1, 0 }; 
	  
	 public final float[] BT_NOT_SELECTED = new float[] { 
	         1, 0, 0, 0, 0, 
	         0, 1, 0, 0, 0, 
	         0, 0, 1, 0, 0, 
	         0, 0, 0, 1, 0 };
	
	public SimplePageList2Adapter(Context context, SimplePageList2Vo pageItem,
			ArrayList<SimplePageList2ItemVo> itemList) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.pageItem = pageItem;
		this.itemList = itemList;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MagazineItemHolder holder2;
		SimplePageList2ItemVo item;
		// A row is inflated only when ListView has none to reuse; later calls read the holder back
		// from the tag instead of calling findViewById again.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.k33125_sim_page14_item_1_row, null);
		
			holder2 = new MagazineItemHolder();
			holder2.itemLayout = (LinearLayout) convertView.findViewById(R.id.llyt_item_1_row_bg);
			holder2.picImage = (ImageView) convertView.findViewById(R.id.img_item_1_row_pic);
			holder2.text1View = (TextView) convertView.findViewById(R.id.txt_item_1_row_text1);
			holder2.text2View = (TextView) convertView.findViewById(R.id.txt_item_1_row_text2);
			holder2.rowView = (TextView) convertView.findViewById(R.id.txt_item_1_row_hide);
			convertView.setTag(holder2);
		} else {
			holder2 = (MagazineItemHolder) convertView.getTag();
		}
		item = itemList.get(position);
		if (item != null) {
			// hidden view that sets the row height
			holder2.rowView.setHeight(pageItem.getRowHeight());
			// Background type 3 gives each row the page's background picture and a
			// PageListTouchListener built with this adapter; other types leave the row's
			// background and touch handling as they already are.
			if (pageItem.getBgType() == 3) {
				Drawable d = getCachedDrawable(pageItem.getBgPic());
				holder2.itemLayout.setBackgroundDrawable(d);
				holder2.itemLayout.setOnTouchListener(new PageListTouchListener(this));
			}
			// Visibility is set in both branches because a reused row may still show an earlier
			// item's picture.
			if (item.getPic() == null) {
				holder2.picImage.setVisibility(View.GONE);
			} else {
				holder2.picImage.setVisibility(View.VISIBLE);
				Drawable d = getCachedDrawable(item.getPic());
				holder2.picImage.setImageDrawable(d);
			}
			
			// Colours go through FunctionPublic.convertColor from the page settings, so every row
			// shares them; only the text contents differ per item.
			int color = FunctionPublic.convertColor(pageItem.getText1Color());
			holder2.text1View.setTextColor(color);
			holder2.text1View.setTextSize(pageItem.getText1Size());
			if (item.getText1() == null) {
				holder2.text1View.setVisibility(View.GONE);
			} else {
				holder2.text1View.setVisibility(View.VISIBLE);
				holder2.text1View.setText(item.getText1());
			}
			
			color = FunctionPublic.convertColor(pageItem.getText2Color());
			holder2.text2View.setTextColor(color);
			holder2.text2View.setTextSize(pageItem.getText2Size());
			if (item.getText2() == null) {
				holder2.text2View.setVisibility(View.GONE);
			} else {
				holder2.text2View.setVisibility(View.VISIBLE);
				holder2.text2View.setText(item.getText2());
			}
		}
		
		// Padding of 8 pixels left and right is applied to every row, whether or not its item was
		// null.
		holder2.text1View.setPadding(8, 0, 8, 0);
		holder2.text2View.setPadding(8, 0, 8, 0);
		
		return convertView;
	}
}
