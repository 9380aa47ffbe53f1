/*
 * Fills a grid of square menu cells from a page VO with grid-wide settings and a list of item VOs.
 * Each bind computes the cell side from the screen width, column count, column spacing and outer
 * margin. It sizes the cell frame and label to that side, shows the item's cached picture or hides
 * the icon, and styles the label from page-wide text settings. Views are recycled through a holder
 * kept on the view's tag.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageNineItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNineVo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageGridItemHolder;

/**
 * Grid控件的数据适配器
 * 
 */
public class SimplePageGridAdapter extends TempBaseAdapter {

	// xml布局解释初始化类
	private LayoutInflater mInflater;
	private SimplePageNineVo pageItem;	// 网格菜单页面的数据
	private ArrayList<SimplePageNineItemVo> itemList;	// 网格菜单的元素数据
	
	
	/**
	 * 网格菜单的数据适配器的构造函数
	 * @param context
	 * @param pageItem
	 * @param itemList
	 */
	public SimplePageGridAdapter(Context context, SimplePageNineVo pageItem, ArrayList<SimplePageNineItemVo> itemList) {
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.pageItem = pageItem;
		this.itemList = itemList;	
	}

	/**
	 * 对象数组的个数
	 */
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
		// Every cell reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SimplePageGridItemHolder holder;
		View inflaterView;
		// 装载本地自定义的视图文件
		if (convertView == null) {
			// Inflate a new view layout to each line
			inflaterView = mInflater.inflate(R.layout.simplepage_nineroworitem,
					null);
			// 创建一个ViewHolder对象，ViewHolder中有一个ImageView和一个TextView
			holder = new SimplePageGridItemHolder();
			holder.icon = (ImageView) inflaterView.findViewById(R.id.SimplePageNineRowOrItem_ItemImg); // 对应XML文件中的IMAGEVIEW的ID
			// Set only when the view is created; a recycled view keeps it.
			holder.icon.setAdjustViewBounds(true);
			holder.label = (TextView) inflaterView.findViewById(R.id.SimplePageNineRowOrItem_ItemText);

			// 将ViewHolder对象储存在View中
			inflaterView.setTag(holder);
		} else {
			inflaterView = convertView;
			// 从View中取出ViewHolder对象
			holder = (SimplePageGridItemHolder) inflaterView.getTag();
		}

		// 获得相应position的数据对象
		SimplePageNineItemVo rowItem = (SimplePageNineItemVo) itemList
				.get(position);
		// 将数据显示到屏幕上
		int cellHeiht =(HQCHApplication.screenWidth-(FunctionPublic.str2int(pageItem.getPageColumns())-1)*FunctionPublic.str2int(pageItem.getColumnSpace())-(2*FunctionPublic.str2int(pageItem.getMarginSpace())))/FunctionPublic.str2int(pageItem.getPageColumns());	
		// Cell side = (screen width - (columns - 1) * column space - 2 * margin) / columns. With
		// 720, 3 columns, space 10 and margin 15 that is (720 - 20 - 30) / 3 = 223 after integer
		// division. The column count must parse to a nonzero number.
		LinearLayout f = (LinearLayout) inflaterView.findViewById(R.id.SimplePageNineRowOrItem_ItemFrame);	// cell的frame
		// Both frame sides are reset on every bind, so a recycled frame starts from the computed
		// square.
		f.getLayoutParams().height = cellHeiht;
		f.getLayoutParams().width = cellHeiht;
		holder.label.getLayoutParams().width = cellHeiht;
		
		if (null == rowItem.getPic()) {
			holder.icon.setVisibility(View.GONE);
		} else {
			holder.icon.setVisibility(View.VISIBLE);
			// Looked up through the inherited getCachedDrawable with the item's picture value; its
			// intrinsic height is read next, so the result must be non-null.
			Drawable drawable = getCachedDrawable(rowItem.getPic());
			holder.icon.setImageDrawable(drawable);
			// 修正图片大小
			if(drawable.getIntrinsicHeight() < cellHeiht){
				// A picture shorter than the cell lowers only the frame height; the width stays at
				// the cell side.
				f.getLayoutParams().height = drawable.getIntrinsicHeight();
			}
			// FIT_XY stretches the picture to the icon's bounds without keeping its ratio.
			holder.icon.setScaleType(ScaleType.FIT_XY); // 使填满imageview，有可能超出边界
		}
		// 设置文字样式
		int txColor = FunctionPublic.convertColor(pageItem.getText1Color());
		holder.label.setTextColor(txColor);
		// Text colour and size come from the page, so all labels share them.
		holder.label.setTextSize(FunctionPublic.str2int(pageItem.getText1Size()));
		if("1".equals(pageItem.getText1Bold())){
			holder.label.setTypeface(null, Typeface.BOLD);;
		}else{
			holder.label.setTypeface(null, Typeface.NORMAL);;
		}
		// 判断菜单项文字是否为空
		if (rowItem.getText1Content() == null || "".equals(rowItem.getText1Content())) {
			// Null or empty text hides the label and sets its height to zero.
			holder.label.setVisibility(View.GONE);
			// Height 0 plus GONE keeps an empty label from taking space; a recycled label shown
			// again gets its height back below.
			holder.label.setHeight(0);
		} else {
			holder.label.setVisibility(View.VISIBLE);
			holder.label.setMaxHeight(Integer.MAX_VALUE);
			holder.label.setText(rowItem.getText1Content());
		}
		
		return inflaterView;
	}

}
