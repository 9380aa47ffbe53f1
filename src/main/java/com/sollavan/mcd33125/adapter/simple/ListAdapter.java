/*
 * Base for list adapters that keep their items in a generic List and leave only row view creation
 * to subclasses. Count and item lookup tolerate a null list, giving zero rows and null items. Both
 * setList overloads replace the list and call notifyDataSetChanged so the attached view redraws.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器的父类 包含获取内部填充列表的方法 如果当前 类 本身实现了BaseAdapter 建议使用这个超类  主要方法为getView()不过滤其他方法
 */
public abstract class ListAdapter<T> extends BaseAdapter {
	// 上下文对象
	protected Context mContext;
	protected List<T> mList;
	protected AdapterView<?> mAdapterView;
	
	public ListAdapter(Context context) {
		this.mContext = context;
	}
	
	public ListAdapter(Context context, List<T> list) {
		this.mContext = context;
		this.mList = list;
	}
	
	@Override
	abstract public View getView(int position, View convertView, ViewGroup parent);
	
	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}
	
	@Override
	public Object getItem(int item) {
		return mList == null ? null : mList.get(item);
	}
	
	@Override
	public long getItemId(int id) {
		return id;
	}
	
	public void setList(List<T> list) {
		this.mList = list;
		notifyDataSetChanged();
	}
	
	public List<T> getList() {
		return this.mList;
	}
	
	/**
	 * The array is copied into a new ArrayList sized to it, so later writes to the array do not
	 * reach the adapter; a null array throws.
	 */
	public void setList(T[] datas) {
		ArrayList<T> list = new ArrayList<T>(datas.length);
		for (T data : datas) {
			list.add(data);
		}
		setList(list);
	}
	
	public AdapterView<?> getListView() {
		return mAdapterView;
	}
	
	/**
	 * Only stores the view so that getListView can return it.
	 */
	public void AdapterView(AdapterView<?> listView) {
		mAdapterView = listView;
	}
	
}
