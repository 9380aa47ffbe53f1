/*
 * Adapts a flat list of group-list items into ListView rows. An item whose fid is null or blank
 * becomes a first-level heading row, and any other item becomes a second-level row.
 * getItemViewType decides the kind, isEnabled uses it to disable heading rows, and getView
 * inflates or reuses one layout, keeps its child views in a holder stored in the view tag, then
 * styles the row from the page's f-prefixed or c-prefixed settings. The page settings and the item
 * list come from the constructor and are read on every getView call, so both must be non-null.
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

import com.sollavan.mcd.vo.simplepage.SimplePageGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGroupListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.GroupListItemHolder;

public class SimplePageGroupListItemAdapter extends TempBaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<SimplePageGroupListItemVo> itemList;
	private SimplePageGroupListVo pageItem;
	/**
	 * Running count updated on each getView call: a heading row resets it to 0 and each
	 * second-level row raises it by one, so it holds the length of the current run of second-level
	 * rows in call order.
	 */
	private int subItemsCount = 0;
	
	/**
	 * Type values are also indexes for ListView recycling, so they must stay within 0 to
	 * getViewTypeCount() minus 1.
	 */
	public static final int TYPE_CAN_SELECTAED = 0;
	public static final int TYPE_CAN_NOT_SELECTED = 1;
	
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
	
	public SimplePageGroupListItemAdapter(Context context, SimplePageGroupListVo pageItem,
			ArrayList<SimplePageGroupListItemVo> itemList) {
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
	public int getViewTypeCount() {
		// Two types let ListView reuse a heading row only for another heading row, so the left
		// padding set on second-level rows is never carried into a heading row.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Blank means empty after trim, so a fid of only spaces also makes a heading row; a null
		// item at this position throws here, before getView's null check is reached.
		if (itemList.get(position).getFid() == null ||
				itemList.get(position).getFid().trim().equals("")) {
			return TYPE_CAN_NOT_SELECTED;
		}
		return TYPE_CAN_SELECTAED;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Heading rows return false, so ListView treats them as not clickable or selectable.
		if (getItemViewType(position) == TYPE_CAN_NOT_SELECTED) {
			return false;
		}
		return true;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupListItemHolder holder2;
		SimplePageGroupListItemVo item;
		int type = getItemViewType(position);
		View view = convertView;
		// A row is inflated only when ListView has none to reuse; the holder kept in the tag
		// spares repeated findViewById calls on reuse.
		if (convertView == null) {
			view = mInflater.inflate(R.layout.k33125_sim_page11_item_1_1, null);
		
			holder2 = new GroupListItemHolder();
			holder2.itemLayout = (LinearLayout) view.findViewById(R.id.grouplist_item_layout);
			
			holder2.picImage = (ImageView) view.findViewById(R.id.grouplist_item_pic);
			holder2.text1View = (TextView) view.findViewById(R.id.grouplist_item_text1);
			holder2.text2View = (TextView) view.findViewById(R.id.grouplist_item_text2);
			holder2.rowView = (TextView) view.findViewById(R.id.grouplist_item_row);
			view.setTag(holder2);
		} else {
			holder2 = (GroupListItemHolder) convertView.getTag();
		}
		item = itemList.get(position);
		if (item != null) {
			if (item.getFid() == null ||
					item.getFid().trim().equals("")) { /*一级分类*/
				
				// Sizes arrive as strings and go through Integer.parseInt, so a null or
				// non-numeric size throws NumberFormatException; "18" becomes 18 scaled pixels
				// because setTextSize(float) uses sp.
				holder2.rowView.setTextSize(Integer.parseInt(pageItem.getfText1Size()));
				
				// Visibility is set in both branches because a reused row may still show the
				// previous item's picture or text.
				if (item.getPic() == null) {
					holder2.picImage.setVisibility(View.GONE);
				} else {
					holder2.picImage.setVisibility(View.VISIBLE);
					Drawable d = getCachedDrawable(item.getPic());
					holder2.picImage.setImageDrawable(d);
				}
				
				int color = FunctionPublic.convertColor(pageItem.getfText1Color());
				holder2.text1View.setTextColor(color);
				holder2.text1View.setTextSize(Integer.parseInt(pageItem.getfText1Size()));
				if (item.getText1Content() == null) {
					holder2.text1View.setVisibility(View.GONE);
				} else {
					holder2.text1View.setVisibility(View.VISIBLE);
					holder2.text1View.setText(item.getText1Content());
				}
				
				color = FunctionPublic.convertColor(pageItem.getfText2Color());
				holder2.text2View.setTextColor(color);
				holder2.text2View.setTextSize(Integer.parseInt(pageItem.getfText2Size()));
				if (item.getText2Content() == null) {
					holder2.text2View.setVisibility(View.GONE);
				} else {
					holder2.text2View.setVisibility(View.VISIBLE);
					holder2.text2View.setText(item.getText2Content());
				}
				
			} else { /*二级分类*/
				// Second-level rows are indented 20 pixels on the left, and their height comes
				// from the page's rowHeight string, in pixels.
				holder2.itemLayout.setPadding(20, 0, 0, 0);
				
				holder2.rowView.setHeight(Integer.parseInt(pageItem.getRowHeight()));
				if (item.getPic() == null) {
					holder2.picImage.setVisibility(View.GONE);
				} else {
					holder2.picImage.setVisibility(View.VISIBLE);
					Drawable d = getCachedDrawable(item.getPic());
					holder2.picImage.setImageDrawable(d);
				}
				
				int color = FunctionPublic.convertColor(pageItem.getcText1Color());
				holder2.text1View.setTextColor(color);
				holder2.text1View.setTextSize(Integer.parseInt(pageItem.getcText1Size()));
				if (item.getText1Content() == null) {
					holder2.text1View.setVisibility(View.GONE);
				} else {
					holder2.text1View.setVisibility(View.VISIBLE);
					holder2.text1View.setText(item.getText1Content());
				}
				
				color = FunctionPublic.convertColor(pageItem.getcText2Color());
				holder2.text2View.setTextColor(color);
				holder2.text2View.setTextSize(Integer.parseInt(pageItem.getcText2Size()));
				if (item.getText2Content() == null) {
					holder2.text2View.setVisibility(View.GONE);
				} else {
					holder2.text2View.setVisibility(View.VISIBLE);
					holder2.text2View.setText(item.getText2Content());
				}
			}
				
		}
		
		// Padding is applied after the branches, so every row, including one whose item is null,
		// gets 8 pixels left and right.
		holder2.text1View.setPadding(8, 0, 8, 0);
		holder2.text2View.setPadding(8, 0, 8, 0);
		
		// count consecutive second-level items
		if (type == TYPE_CAN_NOT_SELECTED) {
			subItemsCount = 0;
		} else {
			subItemsCount += 1;
		}
		
		if (subItemsCount > 0) {
			// The lookahead at position + 1 runs only when this is not the last row; with 5 items,
			// position 4 skips it, which keeps get() inside the list.
			if (position + 1 != itemList.size()) {
				getItemViewType(position + 1);
			}
		}
		
		return view;
	}
}
