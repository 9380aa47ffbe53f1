/*
 * Feeds a ListView with search-result rows built from one shared page VO and a list of per-row
 * return VOs. The page VO holds styling common to every row: default left picture, right icon,
 * sizes, item background, text sizes, colours and row height. Each list entry supplies the row's
 * own picture URL and its texts. getView inflates the remoteimageitem layout only when no recycled
 * view is given, applies the page-wide styling once at that point, keeps the child views in a
 * holder on the view's tag, and then binds the row's data on every call.
 */
package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.dyn.DynSearchListVo;
import com.sollavan.mcd.vo.dynreturn.DynSearchListReturnVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.LinkedList;

import unnamed.RemoteImageItemHolder;

/**
 * 动态模版中：查询清单-的ListView适配器
 *
 */
public class DynSearchListAdapt extends BaseAdapter {
	/**
	 * 动态查询的template页面VO
	 */
	private DynSearchListVo pageVo ;
	/**
	 * 动态查询页面的明细VO的列表
	 */
	private LinkedList<DynSearchListReturnVo> itemList ;
	/**
	 * 界面的Inflate，该对象将一个布局的xml文件解析成相应的View
	 */
	private LayoutInflater mInflater;
	
	/**
	 * 查询清单ListView适配器的构造函数
	 * @param context           调用该适配器的上下文
	 * @param pageVo            动态查询的template页面VO
	 * @param itemList           动态查询页面的明细VO的列表
	 */
	public DynSearchListAdapt (Context context,DynSearchListVo pageVo, LinkedList<DynSearchListReturnVo> itemList ){        
		// The inflater comes from the context passed here and is reused for every row that needs a
		// new view.
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.pageVo = pageVo;
		this.itemList = itemList;
	}
	
	@Override
	public int getCount() {
		// The list must be non-null; its current size is read on every call.
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * 动态模板的查询清单页面中的ListView的适配器
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to 
        // avoid unneccessary calls findViewById() on each row.
		RemoteImageItemHolder holder;
		View rowView;
		// When convertView is not null, we can reuse it directly, there is
        // no need to reinflate it. We only inflate a new View when the
        // convertView supplied by ListView is null.
        if (convertView == null) {		
            rowView = mInflater.inflate(R.layout.remoteimageitem, null);  
            //创建一个ViewHolder对象，ViewHolder中有4个TextView 
            holder = new RemoteImageItemHolder();
            holder.image = (RemoteImageView)rowView.findViewById(R.id.vImage);
            holder.icon = (ImageView)rowView.findViewById(R.id.vIcon);
            holder.title = (TextView)rowView.findViewById(R.id.vTitle);
            holder.subtitle = (TextView)rowView.findViewById(R.id.vSubTitle);
            holder.price = (TextView)rowView.findViewById(R.id.vPrice);
            holder.status = (TextView)rowView.findViewById(R.id.vStatus);
            holder.container = (LinearLayout)rowView.findViewById(R.id.vImageLayout);
            // Page-wide styling is applied only when a view is first created, and a recycled view
            // keeps what it got here; this works because every row shares the same page VO.
            FunctionPublic.setImageDrawable(pageVo.getLeftPic(), holder.image);
            FunctionPublic.setBackgroundWithSel(holder.container,pageVo.getItemBgType(),pageVo.getItemBgPic(),pageVo.getItemBgColor());
            // Picture and icon sizes come from the page VO, go through FunctionPublic.scaleNumber,
            // and are written into the views' existing layout params.
            holder.image.getLayoutParams().width = FunctionPublic.scaleNumber(pageVo.getLeftPicWidth());
            holder.image.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo.getLeftPicHeight());
            holder.icon.getLayoutParams().width = FunctionPublic.scaleNumber(pageVo.getRightPicWidth());
            holder.icon.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo.getRightPicHeight());
            // The right icon is hidden when the page gives an empty string or the literal text
            // "null"; a Java null passes both tests and is handed to setBackground.
            if(!"".equals(pageVo.getRightPic()) && !"null".equals(pageVo.getRightPic())){
            	FunctionPublic.setBackground(pageVo.getRightPic(), holder.icon);
            }else{
            	holder.icon.setVisibility(View.GONE);
            }
          	//将ViewHolder对象储存在View中
            rowView.setTag(holder);          
        } else {
        	rowView = convertView;  
            //从View中取出ViewHolder对象
            holder = (RemoteImageItemHolder) rowView.getTag();
        } 
        //获得当前行数据对象
        DynSearchListReturnVo rowItem = (DynSearchListReturnVo) itemList.get(position);    
      //将数据显示到屏幕上
        if (rowItem != null) {  
        	System.out.println("pageVo:" + pageVo);
        	// Row height is applied on every bind through the status view, from the page's string
        	// value parsed by FunctionPublic.str2int.
        	holder.status.setHeight(FunctionPublic.str2int(pageVo.getRowHeight()));//高度Px
        	//记录item的图片
        	if(!"".equals(rowItem.getLeftPicUrl()) && !"null".equals(rowItem.getLeftPicUrl())){
        		// A row with its own URL loads that picture remotely. An empty or "null" URL falls
        		// back to the page's default left picture, which also replaces any remote picture
        		// a recycled view still shows.
        		holder.image.setImageUrl(rowItem.getLeftPicUrl()) ;
        	}else{
        		FunctionPublic.setImageDrawable(pageVo.getLeftPic(), holder.image);
        	}
        	
        	//setSize为0则不显示
        	if("0".equals(pageVo.getText2Size()) || "".equals(pageVo.getText2Size())){
        		// A text size of "0" or empty hides the subtitle; any other size shows it and
        		// styles it with this row's second text.
        		holder.subtitle.setVisibility(View.GONE);
        	}else{
        		holder.subtitle.setVisibility(View.VISIBLE);
        		FunctionPublic.setTextStyle(holder.subtitle, rowItem.getText2(), pageVo.getText2Size(), pageVo.getText2Color(), pageVo.getText2Bold());
        	}
        	
        	if("0".equals(pageVo.getText3Size()) || "".equals(pageVo.getText3Size())){
        		holder.price.setVisibility(View.GONE);
        	}else{
        		holder.price.setVisibility(View.VISIBLE);
        		FunctionPublic.setTextStyle(holder.price, rowItem.getText3(), pageVo.getText3Size(), pageVo.getText3Color(), pageVo.getText2Bold());
        	}
        	//记录item的标题        	
        	if("0".equals(pageVo.getText1Size()) || "".equals(pageVo.getText1Size())){
        		holder.title.setVisibility(View.GONE);
        	}else{
        		// The title follows the same size rule, using the row's first text and the first
        		// text style.
        		FunctionPublic.setTextStyle(holder.title, rowItem.getText1(), pageVo.getText1Size(), pageVo.getText1Color(), pageVo.getText1Bold());
        	}
		} 
		return rowView;
	}
}
