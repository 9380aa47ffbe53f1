/*
 * Binds a flat list of items into list rows, where an item with fid 0 becomes a non-selectable
 * header row and any other item a selectable child row. Every row uses one layout, and its views
 * are kept in a SearchItemHolder stored as the view's tag so recycled rows skip the lookups.
 * Header rows take text colours and sizes from the page's f-prefixed settings. Child rows take
 * them from its c-prefixed settings, plus a 20-pixel left indent and the page's item height on the
 * date view. Icons come from the base class's drawable cache.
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

import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePagePicTextGroupListVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SearchItemHolder;

public class SimplePagePicTextGroupListItemAdapter extends TempBaseAdapter {
	/**
	 * View type codes returned by getItemViewType; since getViewTypeCount returns 2, both values
	 * must stay within 0..1 for the list's view recycling to accept them.
	 */
	public static final int TYPE_CAN_SELECTAED = 0;
	public static final int TYPE_CAN_NOT_SELECTED = 1;
	
	private LayoutInflater mInflater;
	
	private SimplePagePicTextGroupListVo pageItem;
	private ArrayList<SimplePagePicTextGroupListItemVo> itemList;
	
	/**
	 * Set to 0 when a header row is bound and incremented for each child row bound after it, so it
	 * follows the order in which getView is called rather than list order.
	 */
	private int subItemsCount = 0;
	
	/**
	 * A 4x5 matrix in row-major order whose last column adds 50 to each of the first three rows
	 * and leaves the fourth unchanged; BT_NOT_SELECTED below is the same layout with every offset
	 * 0.
	 */
	public final float[] BT_SELECTED = new float[]{  
	        1, 0, 0, 0, 50  
	        , 0, 1, 0, 0, 50  
	        , 0, 0, 1, 0, 50  
	        , 0, 0, 0, 1, 0  
	};  
	  
	public final float[] BT_NOT_SELECTED = new float[]{  
	        1, 0, 0, 0, 0  
	        , 0, 1, 0, 0, 0  
	        , 0, 0, 1, 0, 0  
	        , 0, 0, 0, 1, 0  
	};
	
	public SimplePagePicTextGroupListItemAdapter(Context context, 
			SimplePagePicTextGroupListVo pageItem,
			ArrayList<SimplePagePicTextGroupListItemVo> itemList) {
		// Only the inflater is kept; the context itself is not stored.
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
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
	    return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
	    // Example: an item with fid 0 gives TYPE_CAN_NOT_SELECTED (1), while fid 5 gives
	    // TYPE_CAN_SELECTAED (0).
	    if ( itemList.get(position).getFid() == 0 )
	        return TYPE_CAN_NOT_SELECTED;
	    else
	        return TYPE_CAN_SELECTAED;
	}
	
	@Override
	public boolean isEnabled(int position) {
	    // Header rows (fid 0) are reported as disabled, so the list does not treat them as
	    // clickable.
	    return getItemViewType(position) != TYPE_CAN_NOT_SELECTED;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		SearchItemHolder holder = null;
		
		// A row is inflated only when no recycled view is offered; a recycled view must carry the
		// SearchItemHolder tag set below, which holds for views this adapter created.
		if (convertView == null) {
			view = mInflater.inflate(R.layout.simple_header_text_item, null);
			
			holder = new SearchItemHolder();
			holder.container = (LinearLayout) view.findViewById(R.id.mcd_search_simple_header_text_container);
			holder.icon = (ImageView) view.findViewById(R.id.mcd_search_list_icon);
			holder.titleView = (TextView) view.findViewById(R.id.mcd_search_list_title);
			holder.subtitleView = (TextView) view.findViewById(R.id.mcd_search_list_subtitle);
			holder.timeView = (TextView) view.findViewById(R.id.mcd_search_list_date);
			
			view.setTag(holder);
		} else {
			holder = (SearchItemHolder) convertView.getTag();
			view = convertView;
		}
		
		// A null entry skips all per-item binding, so a recycled row keeps its previous content
		// and only gets the text padding below.
		SimplePagePicTextGroupListItemVo item = this.itemList.get(position);
		if ( item != null ) {
			// 是否有二级：没有代表是标题，有代表是具体内容
		    if ( item.getFid() == 0 ) {
		    	// In header rows the date view only gets its text size from the first-text
		    	// setting; nothing else in this branch changes it.
		    	holder.timeView.setTextSize(this.pageItem.getfText1Size());
		    	
		    	// 定义图片
		    	if ( item.getPic() == null ) {
		    		holder.icon.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.icon.setVisibility(View.VISIBLE);
			    	Drawable icon = this.getCachedDrawable(item.getPic());
					holder.icon.setImageDrawable(icon);
		    	}
		    	
		    	// 定义第一个文字
		    	int color = FunctionPublic.convertColor(this.pageItem.getfText1Color());
		    	holder.titleView.setTextColor(color);
		    	holder.titleView.setTextSize(this.pageItem.getfText1Size());
		    	
		    	if ( item.getText1Content() == null ) {
		    		holder.titleView.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.titleView.setVisibility(View.VISIBLE);
		    		holder.titleView.setText(item.getText1Content());
		    	}
		    	
		    	// 定义第二个文字
		    	color = FunctionPublic.convertColor(this.pageItem.getfText2Color());
				holder.subtitleView.setTextColor(color);
				holder.subtitleView.setTextSize(this.pageItem.getfText2Size());
		    	
		    	if ( item.getText2Content() == null ) {
		    		holder.subtitleView.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.subtitleView.setVisibility(View.VISIBLE);
		    		holder.subtitleView.setText(item.getText2Content());
		    	}
		    }
		    else {
		    	// Child rows are indented 20 pixels on the left, and the date view's height is
		    	// fixed to the page's item height.
		    	holder.container.setPadding(20, 0, 0, 0);
		    	holder.timeView.setHeight(this.pageItem.getItemHeight());
		    	
		    	// 定义图片
		    	if ( item.getPic() == null ) {
		    		holder.icon.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.icon.setVisibility(View.VISIBLE);
			    	Drawable icon = this.getCachedDrawable(item.getPic());
					holder.icon.setImageDrawable(icon);
		    	}
		    	
		    	// 定义第一个文字
		    	int color = FunctionPublic.convertColor(this.pageItem.getcText1Color());
		    	holder.titleView.setTextColor(color);
		    	holder.titleView.setTextSize(this.pageItem.getcText1Size());
		    	
		    	if ( item.getText1Content() == null ) {
		    		holder.titleView.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.titleView.setVisibility(View.VISIBLE);
		    		holder.titleView.setText(item.getText1Content());
		    	}
		    	
		    	// 定义第二个文字
		    	color = FunctionPublic.convertColor(this.pageItem.getcText2Color());
				holder.subtitleView.setTextColor(color);
				holder.subtitleView.setTextSize(this.pageItem.getcText2Size());
				
		    	if ( item.getText2Content() == null ) {
		    		holder.subtitleView.setVisibility(View.GONE);
		    	}
		    	else {
		    		holder.subtitleView.setVisibility(View.VISIBLE);
		    		holder.subtitleView.setText(item.getText2Content());
		    	}
		    }
		}
		
		// Runs for every row, null items included, using the base class's 8-pixel textPadding on
		// both sides.
		holder.titleView.setPadding(textPadding, 0, textPadding, 0);
		holder.subtitleView.setPadding(textPadding, 0, textPadding, 0);
		
		// Header rows restart the count and each child row adds one, e.g. header, child, child
		// leaves subItemsCount at 2 if bound in that order.
		if ( getItemViewType(position) == TYPE_CAN_NOT_SELECTED ) {
		    this.subItemsCount = 0;
		}
		else {
		    this.subItemsCount++;
		}
		
		if ( this.subItemsCount > 0 && position + 1 != this.itemList.size() ) {
		    getItemViewType(position + 1);
		}
		
		return view;
	}
	
}
