/*
 * Builds a grid page: onTempVoCreate loads the grid layout and takes the page vo and item vo list
 * from the TempVoResult. It styles the GridView from the page vo's background, margin, spacing and
 * column values, then binds a SimplePageGridAdapter built from both. Item clicks go to a
 * SimplePageGridItemClickListener that gets this activity. getParsedVoClass hands back the parser
 * provider paired with this page, and onResume binds the adapter again whenever the page returns.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.os.Bundle;
import android.widget.GridView;

import com.sollavan.mcd.vo.simplepage.SimplePageNineItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageNineVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageGridAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.SimplePageGridItemClickListener;
import unnamed.SimplePageGridParserProvider;

/**
 * 9宫格页面
 * 
 */
public class SimplePageGrid extends BasePageActivity{

	/**
	 * 跳转本页
	 * 
	 * @param activity
	 * @param templateId
	 *            跳转页模板ID
	 * @param pageXml
	 *            跳转的页面Xml文件名
	 * @param bFinishCaller
	 *            未使用
	 */
	public static void navigateToPage(SimplePageGrid activity, int templateId,
			String pid, boolean bFinishCaller) {
		// Delegates to the given activity's goNextPage with the template ID and pid, passing true
		// as the last argument.
		activity.goNextPage(templateId, pid, true);
	}
	
	/** 页面参数对象 */
	private SimplePageNineVo pageItem;
	/** 子页面参数vo */
	public ArrayList<SimplePageNineItemVo> pageItemList;
	private GridView gridView; 
	/** 页面子项adapter */
	private SimplePageGridAdapter adapter;
    
    /**
	 * 页面创建时初始化中间vo
	 * 
	 */
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result){
		
		//加载页面布局 
		setContentView(R.layout.simplepage_grid); 
		
        // Only the grid view is kept in a field, because onResume needs it again after creation.
        gridView = (GridView) findViewById(R.id.simplepage_grid_view);
		gridView.getLayoutParams();
		
		//获得父容器参数 
		pageItem = (SimplePageNineVo) result.getPageVo();
		//获得子项参数
		pageItemList = (ArrayList<SimplePageNineItemVo>) result.getPageItemVoList();
		//根据页面背景类型设置页面背景
		FunctionPublic.setBackground(gridView, pageItem.getBgType()+"",pageItem.getBgPic(),pageItem.getBgColor());
		adapter = new SimplePageGridAdapter(this, pageItem,pageItemList);
		
		// Margin space pads only the left and right edges, with top and bottom fixed at 0; every
		// spacing string goes through str2int first, so "10" becomes 10 pixels.
		gridView.setPadding(FunctionPublic.str2int(pageItem.getMarginSpace()), 0, FunctionPublic.str2int(pageItem.getMarginSpace()), 0);
		
		gridView.setVerticalSpacing(FunctionPublic.str2int(pageItem.getRowSpace()));
		
		gridView.setHorizontalSpacing(FunctionPublic.str2int(pageItem.getColumnSpace()));
		// A cache colour hint of 0 is transparent, so the background set above stays visible while
		// the grid scrolls.
		gridView.setCacheColorHint(0);
		
		gridView.setAdapter(adapter);
		// The column count comes from the page vo; a value of "3" lays the items out three to a
		// row.
		gridView.setNumColumns(FunctionPublic.str2int(pageItem.getPageColumns()));
		gridView.setOnItemClickListener(new SimplePageGridItemClickListener(SimplePageGrid.this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Setting the same adapter again makes the grid rebuild its visible cells each time the
		// page returns to the front.
		gridView.setAdapter(adapter);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageGridParserProvider(this);
	}
}
