package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.dynreturn.DynArticleRecommendReturnVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;

import java.util.List;

import unnamed.DynListItemHolder;

/**
 * 文章推荐列表的适配器：图片、标题、副标题
 */
public class DynArticleRecommendAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private List<DynArticleRecommendReturnVo> itemList;

	public DynArticleRecommendAdapter(Context context, List<DynArticleRecommendReturnVo> itemList) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DynListItemHolder holder;
		// A row is inflated only when no recycled view is offered. The holder is kept as the tag,
		// so later binds skip the findViewById lookups.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_list_item, null);
			holder = new DynListItemHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.dyn_item_layout);
			holder.iconView = (RemoteImageView) convertView.findViewById(R.id.dyn_item_icon);
			holder.titleView = (TextView) convertView.findViewById(R.id.dyn_item_title);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.dyn_item_subtitle);
			convertView.setTag(holder);
		} else {
			// A recycled row is expected to carry the DynListItemHolder set above.
			holder = (DynListItemHolder) convertView.getTag();
		}
		DynArticleRecommendReturnVo rowItem = itemList.get(position);
		((RemoteImageView) holder.iconView).setImageUrl(rowItem.getLeftPicURL());
		holder.titleView.setText(rowItem.getTitle());
		holder.subtitleView.setText(rowItem.getSubTitle());
		return convertView;
	}
}
