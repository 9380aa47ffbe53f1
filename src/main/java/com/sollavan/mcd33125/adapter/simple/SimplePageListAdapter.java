/*
 * Produces list rows with a square picture for a simple list page. getView inflates or reuses one
 * row layout, fills a holder kept in the view tag, and sizes each row and its picture from the
 * page's rowHeight setting. Text style comes from the page object through
 * FunctionPublic.setTextStyle, while the picture and texts come from each item. The page settings
 * and item list are kept as given by the constructor.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.ItemViewHolder;

public class SimplePageListAdapter extends TempBaseAdapter {
	
	private LayoutInflater mInflater;
	private ArrayList<SimplePageListItemVo> itemList;
	private SimplePageListVo pageItem;
	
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
	
	public SimplePageListAdapter(Context context, SimplePageListVo pageItem,
			ArrayList<SimplePageListItemVo> itemList) {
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
		ItemViewHolder holder2;
		SimplePageListItemVo item;
		// A row is inflated only when ListView has none to reuse; the holder in the tag carries
		// the found child views to later calls.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.k33125_sim_page1_item_1_1, null);
		
			holder2 = new ItemViewHolder();
			holder2.itemLayout = (LinearLayout) convertView.findViewById(R.id.llyt_item_1_1_item_1);
			holder2.picImage = (ImageView) convertView.findViewById(R.id.img_item_1_1_fpic);
			holder2.text1View = (TextView) convertView.findViewById(R.id.txt_item_1_1_code);
			holder2.text2View = (TextView) convertView.findViewById(R.id.txt_item_1_1_name);
			holder2.rowView = (TextView) convertView.findViewById(R.id.txt_item_1_1_item);
			convertView.setTag(holder2);
		} else {
			holder2 = (ItemViewHolder) convertView.getTag();
		}
		item = itemList.get(position);
		
		if (item != null) {
			// The rowHeight string is converted with FunctionPublic.str2int and applied both to
			// the hidden row view and to the item layout's params, so both use the same height.
			holder2.rowView.setHeight(FunctionPublic.str2int(pageItem.getRowHeight()));
			holder2.itemLayout.getLayoutParams().height = FunctionPublic.str2int(pageItem.getRowHeight());
			// The page's item background picture is applied to every row through
			// FunctionPublic.setBackground.
			FunctionPublic.setBackground(pageItem.getItemBgPic(), holder2.itemLayout);
			
			// A null or empty pic hides the picture; otherwise it is sized rowHeight by rowHeight,
			// so if str2int yields 80 the image gets an 80 by 80 box, and FIT_CENTER keeps its
			// aspect ratio inside it.
			if (item.getPic() == null || "".equals(item.getPic())) {
				holder2.picImage.setVisibility(View.GONE);
			} else {
				holder2.picImage.getLayoutParams().height = FunctionPublic.str2int(pageItem.getRowHeight());
				holder2.picImage.getLayoutParams().width = FunctionPublic.str2int(pageItem.getRowHeight());
				
				holder2.picImage.setScaleType(ScaleType.FIT_CENTER);
				holder2.picImage.setVisibility(View.VISIBLE);
				Drawable d = getCachedDrawable(item.getPic());
				holder2.picImage.setImageDrawable(d);
			}
			// Style is applied before visibility and text, so a reused row is restyled whether or
			// not its text is shown.
			FunctionPublic.setTextStyle(holder2.text1View, "", pageItem.getText1Size(),
					pageItem.getText1Color(), "");
			if (item.getText1Content() == null) {
				holder2.text1View.setVisibility(View.GONE);
			} else {
				holder2.text1View.setVisibility(View.VISIBLE);
				holder2.text1View.setText(item.getText1Content());
			}
			
			FunctionPublic.setTextStyle(holder2.text2View, "", pageItem.getText2Size(),
					pageItem.getText2Color(), "");
			if (item.getText2Content() == null) {
				holder2.text2View.setVisibility(View.GONE);
			} else {
				holder2.text2View.setVisibility(View.VISIBLE);
				holder2.text2View.setText(item.getText2Content());
			}
			
			
		}
		
		// Padding of 8 pixels left and right is applied to every row, whether or not its item was
		// null.
		holder2.text1View.setPadding(8, 0, 8, 0);
		holder2.text2View.setPadding(8, 0, 8, 0);
		
		return convertView;
	}
}
