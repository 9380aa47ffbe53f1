package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollavan.mcd.vo.dynreturn.DynSuggestReturnVo;
import com.sollavan.mcd33125.R;

import java.util.LinkedList;

import unnamed.TwoTextViewHolder;

/**
 * 意见建议ListView的适配器
 *
 */
public class DynSuggestAdapter extends BaseAdapter {
	/************************************
	 * 参数区
	 ************************************/
	/**
	 * 意见建议的VO列表
	 */
	private LinkedList<DynSuggestReturnVo> itemList ;
	/**
	 * 界面的Inflate，该对象将一个布局的xml文件解析成相应的View
	 */
	private LayoutInflater mInflater;
	
	/************************************
	 * 函数区
	 ************************************/
	/**
	 * ListView适配器的构造函数
	 * @param context           调用该适配器的上下文
	 * @param itemList          意见建议的VO列表
	 */
	public DynSuggestAdapter (Context context ,LinkedList<DynSuggestReturnVo> itemList) {        
		// The list is kept by reference; changes made to it elsewhere show after
		// notifyDataSetChanged.
		this.itemList = itemList;
		mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * 获取列表的数量
	 */
	@Override
	public int getCount() {
		return itemList.size();
	}
	
	/**
	 * 取列表指定位置的item
	 */
	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}
	
	/**
	 * 获取列表项的id（索引）
	 */
	@Override
	public long getItemId(int position) {
		// The position serves as the item id.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to 
        // avoid unneccessary calls findViewById() on each row.
		TwoTextViewHolder holder;
		View rowView;
		// When convertView is not null, we can reuse it directly, there is
        // no need to reinflate it. We only inflate a new View when the
        // convertView supplied by ListView is null.
        if (convertView == null) {
			// Inflate a new view layout to each line  
            rowView = mInflater.inflate(R.layout.suggestitem, null);  
            //创建一个ViewHolder对象，ViewHolder中有两个TextView  
            holder = new TwoTextViewHolder();
            holder.titleView = (TextView) rowView.findViewById(R.id.sugTitle);  
            holder.subtitleView = (TextView)rowView.findViewById(R.id.subString);
          	//将ViewHolder对象储存在View中
            rowView.setTag(holder);
        } else {
        	rowView = convertView;  
            //从View中取出ViewHolder对象
            holder = (TwoTextViewHolder) rowView.getTag();
            
        } 
        //获得相应position的数据对象
        DynSuggestReturnVo rowItem = (DynSuggestReturnVo) itemList.get(position);    
        //将数据显示到屏幕上
        if (rowItem != null) {
        	// The name is followed by a colon and spaces so the content in the second view reads
        	// as its value.
        	holder.titleView.setText(rowItem.getName() + ":   ");
        	holder.subtitleView.setText(rowItem.getContent());
		} 
		return rowView;
	}
}
