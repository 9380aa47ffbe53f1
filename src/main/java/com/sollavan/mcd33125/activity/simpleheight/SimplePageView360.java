/*
 * Shows one image at a time from a list of items, starting at currentIndex 0, on a page styled
 * from a SimplePageView360Vo. The first item's picture comes from the application-wide drawable
 * cache. Touches on the image go to SimplePageView360TouchListener, which is given the activity
 * and so can reach the public itemList, currentIndex, imageCache and imageView.
 */
package com.sollavan.mcd33125.activity.simpleheight;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sollavan.mcd.vo.simplepage.SimplePageView360ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageView360Vo;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.SimplePageView360Provider;
import unnamed.SimplePageView360TouchListener;

public class SimplePageView360 extends BasePageActivity {
	protected static final String TAG = "SimplePageView360";
	private SimplePageView360Vo pageItem;
	public ArrayList<SimplePageView360ItemVo> itemList;
	public int currentIndex = 0;
	/**
	 * Drawables are held through soft references, so the garbage collector may clear them under
	 * memory pressure and a lookup can find an empty reference.
	 */
	public Map<String,SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();//用于缓存
	public ImageView imageView;
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempVo) {
		setContentView(R.layout.activity_simple_page_view360);
		LinearLayout page = (LinearLayout) findViewById(R.id.page);
		imageView = (ImageView) findViewById(R.id.page_image);
		pageItem = (SimplePageView360Vo) tempVo.getPageVo();
		itemList = (ArrayList<SimplePageView360ItemVo>) tempVo.getPageItemVoList();
		FunctionPublic.setBackground(page, pageItem.getBgType()+"", pageItem.getBgPic(), pageItem.getBgColor());
		// itemList must hold at least one item, because index 0 is read directly.
		imageView.setImageDrawable(HQCHApplication.getInstance().getCachedDrawable(itemList.get(currentIndex).getPic()));
		imageView.setClickable(true);
		imageView.setOnTouchListener(new SimplePageView360TouchListener(this));
	}
	
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageView360Provider(this);
	}
}
