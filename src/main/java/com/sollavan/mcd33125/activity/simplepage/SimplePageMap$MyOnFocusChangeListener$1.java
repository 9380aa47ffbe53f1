package com.sollavan.mcd33125.activity.simplepage;

import android.view.View;

import com.sollavan.mcd33125.HQCHApplication;

import unnamed.MarkerFocusListener;

/**
 * Popup click handler for a marker; it opens the page or function of the focused item.
 */
public class SimplePageMap$MyOnFocusChangeListener$1 implements View.OnClickListener{
	/** 标注焦点监听 */
	private MarkerFocusListener listener;
	
	public SimplePageMap$MyOnFocusChangeListener$1(MarkerFocusListener focusListener){
		listener = focusListener;
	}
	
	public void onClick(View v){
		int i = listener.map.itemList.get(listener.itemIndex).getnTemplateid();
		String str = listener.map.itemList.get(listener.itemIndex).getnPageid();
		int j;
		// Template ids from 6000 to 6999 are treated as functions, and every other id as a page.
		if ((i < 7000) && (i >= 6000)){
			j = 1;
		}else{
			j = 0;
		}
		if (j == 0){
			HQCHApplication.mainActivity.pageGroup.goNextPage(i, str, true);
		}else{
			HQCHApplication.mainActivity.pageGroup.goNextFunction(i, str);
		}
	}
}
