package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollavan.mcd.vo.dyn.DynCommentVo;
import com.sollavan.mcd.vo.dynreturn.DynCommentReturnVo;
import com.sollavan.mcd33125.R;

import java.util.LinkedList;

import unnamed.RemoteImageViewHolder;

/**
 * 评论ListView的适配器
 *
 */
public class DynCommentAdapter extends BaseAdapter {
	/**
	 * 评论的VO列表
	 */
	private LinkedList<DynCommentReturnVo> itemList;
	private LayoutInflater mInflater;

	public DynCommentAdapter(Context context, LinkedList<DynCommentReturnVo> itemList, DynCommentVo pageVo) {
		this.itemList = itemList;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RemoteImageViewHolder holder;
		View rowView;
		// A row is inflated only when none is recycled. The holder stored as the tag saves the
		// three view lookups on later binds.
		if (convertView == null) {
			rowView = mInflater.inflate(R.layout.dyn_comment_item, null);
			holder = new RemoteImageViewHolder();
			holder.nameText = (TextView) rowView.findViewById(R.id.comment_user);
			holder.timeText = (TextView) rowView.findViewById(R.id.comment_time);
			holder.contentText = (TextView) rowView.findViewById(R.id.comment_content);
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			// A recycled row is expected to carry the RemoteImageViewHolder set above.
			holder = (RemoteImageViewHolder) rowView.getTag();
		}
		DynCommentReturnVo rowItem = itemList.get(position);
		// User, time and content are all reset on every bind, so a recycled row shows only the
		// current comment.
		holder.nameText.setText(rowItem.getCommentuser());
		holder.timeText.setText(rowItem.getCommenttime());
		holder.contentText.setText(rowItem.getContent());
		return rowView;
	}
}
