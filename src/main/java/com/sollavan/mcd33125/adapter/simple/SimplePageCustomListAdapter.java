/*
 * Builds the rows of a rich-information list assembled at runtime from two flat lists: row
 * descriptions, and item descriptions that point to their row by id. For each row, getView
 * inflates a layout with four bars, gives all four the row height and sets the top bar's
 * background. It then walks the whole item list and creates a fresh ImageView or TextView for
 * every item whose row id matches, placing it in the bottom, tool or content bar by align type.
 * Items tied to a template get a touch listener that receives this adapter. Recycled rows are
 * emptied first, because children are added rather than reused.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.imge.DrawableUtil;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageCustomListRowVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.LinearLayoutHolder;
import unnamed.SimplePageCustomListImageTouchListener;
import unnamed.SimplePageCustomListTouchListener;

/**
 *   富信息清单的ListView的适配器
 *
 */
public class SimplePageCustomListAdapter extends TempBaseAdapter{
	
	/**
	 * 界面的Inflate，该对象将一个布局的xml文件解析成相应的View
	 * 从而实现列表中的items不断的增加
	 */
	private LayoutInflater mInflater;
	/**
	 * 调用该适配器的上下文
	 */
	private Context context;
	/**
	 * 设置模板页面的行信息
	 */
	private ArrayList<SimplePageCustomListRowVo> rowList;
	/**
	 * 设置模板页面行下面的控件信息
	 */
	private ArrayList<SimplePageCustomListRowItemVo> rowItemList;
	/**
	 * 当前处理的行控件信息
	 */
	private SimplePageCustomListRowItemVo rowItem;
	/**
	 * 按钮点击状态值
	 */
	public final float[] BT_SELECTED = new float[]{
        1,  0,  0,  0, 50,
        0,  1,  0,  0, 50,
        0,  0,  1,  0, 50,
        0,  0,  0,  1,  0};
	/**
	 * Differs from BT_SELECTED only in the last value of the first three rows, which is 0 here
	 * instead of 50.
	 */
	public final float[] BT_NOT_SELECTED = new float[]{
        1,  0,  0,  0, 0,
        0,  1,  0,  0, 0,
        0,  0,  1,  0, 0,
        0,  0,  0,  1,  0};
	
	
	
	
	/**
	 * 清单ListView适配器的构造函数
	 * @param context           调用该适配器的上下文
	 * @param rowList           行信息的列表
	 * @param rowItemList       行下面的控件信息的列表
	 */
	public SimplePageCustomListAdapter(Context context,ArrayList<SimplePageCustomListRowVo> rowList,ArrayList<SimplePageCustomListRowItemVo> rowItemList){
		this.context = context;
		mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.rowList = rowList;
		this.rowItemList = rowItemList;
	}
	
	/**
	 * 得到list表中的行数
	 */
	@Override
	public int getCount() {
		// The row count comes from the row list alone; each row's items are found inside getView.
		return rowList.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the row VO.
		return position;
	}
	
	/**
	 * 获取对应列表项的id（索引）
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to 
        // avoid unneccessary calls findViewById() on each row.
		LinearLayoutHolder holder;
		View rowView;
		
		// When convertView is not null, we can reuse it directly, there is
        // no need to reinflate it. We only inflate a new View when the
        // convertView supplied by ListView is null.
        if (convertView == null) {
			// Inflate a new view layout to each line  
            rowView = mInflater.inflate(R.layout.simplepage_customindexrow, null);  
            //创建一个viewHolder对象
            holder = new LinearLayoutHolder(); 
            // Only the four bar containers are cached; their children are created on each bind and
            // are not kept in the holder.
            holder.topBar = (LinearLayout) rowView.findViewById(R.id.SimplePageCustomIndexRow_Top);
            holder.bottomBar = (LinearLayout) rowView.findViewById(R.id.SimplePageCustomIndexRow_Bottom);
            holder.toolBar = (LinearLayout) rowView.findViewById(R.id.SimplePageCustomIndexRow_Tool);
            holder.contentBar = (LinearLayout) rowView.findViewById(R.id.SimplePageCustomIndexRow_Content);
          	//将ViewHolder对象储存在View中
            rowView.setTag(holder);
        } else {
        	// A recycled row has to be emptied before binding. Items are added with addView on
        	// every call, so without clearing the bottom, tool and content bars the row would keep
        	// the previous row's items and gather more each time it is reused.
        	rowView = convertView;  
            //从View中取出ViewHolder对象
            holder = (LinearLayoutHolder) rowView.getTag();
            // 复用时清除之前添加的子元素
            holder.bottomBar.removeAllViews();
            holder.toolBar.removeAllViews();
            holder.contentBar.removeAllViews();
            // Resource 0 removes the background left by the previous row; this row's background is
            // set further down.
            holder.topBar.setBackgroundResource(0);
        } 
        //获得相应position的数据对象
        SimplePageCustomListRowVo rowVo = null;
        
        // The position indexes rowList directly, matching getCount.
        rowVo = (SimplePageCustomListRowVo) rowList.get(position); 	
        //将相应row的数据显示到屏幕上
      
        if (rowVo != null) { 
        	// One params object, full width and scaled row height, is shared by all four bars, so
        	// they all take the same height.
        	RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, FunctionPublic.scaleNumber(rowVo.getAndroidRowHeight()));
        	holder.topBar.setLayoutParams(lParam);
        	holder.bottomBar.setLayoutParams(lParam);
        	holder.toolBar.setLayoutParams(lParam);
        	holder.contentBar.setLayoutParams(lParam);
        	FunctionPublic.setBackground(holder.topBar, rowVo.getBgType(), rowVo.getBgPic(), rowVo.getBgColor());
	
        	// Every bind scans the whole item list, so binding one row costs a pass over all
        	// items; matching items keep the list's order within each bar.
        	for (int j = 0; j < rowItemList.size(); j++) {
        		// Stored in the rowItem field, which after the loop holds the last item visited,
        		// whether it matched or not.
        		rowItem = (SimplePageCustomListRowItemVo) rowItemList.get(j);
        		// The register flag is true only for template ids from 6000 to 6999: 6500 sets it,
        		// while 5999 and 7000 do not. It is handed to the touch listeners below.
        		boolean isRegisterUrl = false;
        		// 注册类型
        		if(rowItem.getnTemplateid() < 7000 && rowItem.getnTemplateid() >= 6000){ 
        			isRegisterUrl = true;
                	}
        		// 字符串是同id相等
                if(rowVo.getId().equals(rowItem.getRowId())){              	
                	// 图片项的布局集合
                	if(rowItem.getItemType() == 0 && rowItem.getPic() != null){
                		// Reached for item type 0 with a non-null picture; type 1 with non-null
                		// text makes a text view, and any other type adds nothing.
                		ImageView iconImage = new ImageView(this.context);
        				// 从缓存的图片中获取高度，宽度  
                		String picUrl = rowItem.getPic();
                    	Drawable d=null;
	            		int picWidth=0;
	            		int picHeight = 0;
	            		// An empty picture URL skips the cache lookup, leaving the drawable null
	            		// and its size 0 by 0, so the height check below keeps WRAP_CONTENT.
	            		if(!"".equals(picUrl)){
	            			d = getCachedDrawable(picUrl);
	            			if(d !=null){           				
	            				picWidth=d.getIntrinsicWidth();
	            				picHeight=d.getIntrinsicHeight();
	            			}
	            		}
	            		Drawable pressbmp=null;
	            		String pressPic = rowItem.getPressPic();
	        			if(!"".equals(pressPic)){
	        				pressbmp = getCachedDrawable(pressPic);
	        			}
	            		
	            		int imgWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        				int imgHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        				//当高度大于设置的高度的时候,按照等比例显示，宽度也相应变小
		            	if(picHeight > FunctionPublic.str2int(rowVo.getAndroidRowHeight())){
		            		imgWidth = FunctionPublic.scaleNumber(""+( picWidth*FunctionPublic.str2int(rowVo.getAndroidRowHeight())/picHeight));
		            		imgHeight = FunctionPublic.scaleNumber(rowVo.getAndroidRowHeight());
		            	}
		            	 //正常状态及按下状态
		            	Drawable sld = DrawableUtil.generateDrawableBG(d, pressbmp,pressbmp);
		            	iconImage.setImageDrawable(sld);
        				// 设置图片大小的布局  
		            	LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(imgWidth,imgHeight);
        				//当存在的数据关联模板时加上触摸事件
        				if(rowItem.getnTemplateid() != 0){
	        				// Any nonzero template id, negative ones included, makes the image
	        				// touchable; the item VO is stored as the view's tag before the
	        				// listener is attached.
	        				iconImage.setTag(rowItem);
	        				iconImage.setOnTouchListener(new SimplePageCustomListImageTouchListener(this, isRegisterUrl));  // 单独加上触发点击的事件   
	        			}
        				// Align types 0, 1 and 2 pick the bottom, tool and content bar; any other
        				// value leaves the new view out of the row.
        				switch(rowItem.getAlignType()){
	        				case 0:
	        					holder.bottomBar.addView(iconImage,linearLayoutParams);
	        					break;
	        				case 1:
	        					holder.toolBar.addView(iconImage,linearLayoutParams);
	        					break;
	        				case 2:
	        					holder.contentBar.addView(iconImage,linearLayoutParams);
	        					break;
	        				}        								
                	}                	
                	// 文字项的布局集合
                	if(rowItem.getItemType() == 1 && rowItem.getText1Content() != null){
                		TextView mTextMsg = new TextView(this.context);
            			mTextMsg.setGravity(Gravity.CENTER_VERTICAL);
            			mTextMsg.setText(rowItem.getText1Content());	// 显示文本内容		
            			FunctionPublic.setTextStyle(mTextMsg, rowItem.getText1Content(), ""+rowItem.getText1Size(),
                			    rowItem.getText1Color(), "");
            			int textWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
                		// A configured width of -1 fills the parent, 0 wraps the text, and any
                		// other value, such as 120, becomes scaleNumber("120").
                		switch(rowItem.getText1Width()){
	                		case -1:
	                			textWidth = LinearLayout.LayoutParams.FILL_PARENT;
	                			break;
	                		case 0:
	                			textWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
	                			break;
	                		default:
	                			textWidth = FunctionPublic.scaleNumber(""+rowItem.getText1Width());
	                			break;
                		}
                		// The test is true exactly when the template id is positive, for register
                		// and other items alike; the register flag is only handed to the listener.
                		if((!isRegisterUrl && rowItem.getnTemplateid() > 0) || (isRegisterUrl && rowItem.getnTemplateid() > 0) ){
	                		mTextMsg.setTag(rowItem);
	                		mTextMsg.setOnTouchListener(new SimplePageCustomListTouchListener(this, isRegisterUrl));  // 单独加上触发点击的事件
                		}
                		// Text views take the computed width and always wrap their height.
                		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(textWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
                		switch(rowItem.getAlignType()){
	        				case 0:
	        					holder.bottomBar.addView(mTextMsg,linearLayoutParams);
	        					break;
	        				case 1:
	        					holder.toolBar.addView(mTextMsg,linearLayoutParams);
	        					break;
	        				case 2:
	        					holder.contentBar.addView(mTextMsg,linearLayoutParams);
	        					break;
	                	} 		
                	} // 文字项    	    		      			
                }
        	} // for      
        } //if
		// A null row VO returns the row emptied, if it was recycled, but not sized or filled.
		return rowView;
	}

	
	public void onTouchEvent(MotionEvent event){
		
	}
	
	
}
