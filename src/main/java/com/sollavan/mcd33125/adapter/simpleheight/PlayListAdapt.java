package com.sollavan.mcd33125.adapter.simpleheight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HPlayList;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.List;

import unnamed.ButtonItemViewHolder;

/**
 * 播放列表适配器: 图片、标题、内容，删除按钮按条目的show显示
 */
public class PlayListAdapt extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<HPlayListPageItemVo> itemList;
	private HPlayListPageVo pageVo;
	HPlayList activity;

	public PlayListAdapt(Context context, List<HPlayListPageItemVo> itemList, HPlayListPageVo pageVo,
			HPlayList activity) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
		this.pageVo = pageVo;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int idx) {
		return itemList.get(idx);
	}

	@Override
	public long getItemId(int idx) {
		return idx;
	}

	/**
	 * Holds the item and its position from bind time. A click passes that item's play URL and that
	 * position to the activity's deleteData.
	 */
	private class MyBtnOnclickListener implements View.OnClickListener {
		private HPlayListPageItemVo item;
		private int position;

		MyBtnOnclickListener(HPlayListPageItemVo item, int position) {
			this.item = item;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			activity.deleteData(item.getPlayUrl(), position);
		}
	}

	@Override
	public View getView(int idx, View convertView, ViewGroup parent) {
		View itemView = convertView;
		ButtonItemViewHolder holder;
		if (itemView == null) {
			itemView = mInflater.inflate(R.layout.h_play_list_item, null);
			holder = new ButtonItemViewHolder();
			holder.title = (TextView) itemView.findViewById(R.id.title);
			holder.subtitle = (TextView) itemView.findViewById(R.id.subtitle);
			holder.picture = (RemoteImageView) itemView.findViewById(R.id.left);
			holder.button = (Button) itemView.findViewById(R.id.mcd_dyn_list_item_button);
			ButtonColorFilter.setButtonFocusChanged(holder.button);
			// The picture size is scaled from the page settings and set only when the row is
			// inflated, since it is the same for every row.
			holder.picture.getLayoutParams().width = FunctionPublic.scaleNumber(pageVo.getLeftImageWidth());
			holder.picture.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo.getLeftImageHeight());
			itemView.setTag(holder);
		} else {
			holder = (ButtonItemViewHolder) itemView.getTag();
		}

		HPlayListPageItemVo item = itemList.get(idx);
		// The title uses the page's text1 style, and the content uses the text2 style.
		FunctionPublic.setTextStyle(holder.title, item.getTitle(), pageVo.getText1Size(), pageVo.getText1Color(),
				pageVo.getText1Bold());
		FunctionPublic.setTextStyle(holder.subtitle, item.getContent(), pageVo.getText2Size(),
				pageVo.getText2Color(), pageVo.getText2Bold());
		holder.picture.setImageUrl(item.getLeftPicUrl());
		// A new listener is set on every bind, so a recycled row's button acts on its current
		// item.
		holder.button.setOnClickListener(new MyBtnOnclickListener(item, idx));
		// GONE also frees the button's space when the item's show flag is false.
		holder.button.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
		return itemView;
	}
}
