/*
 * Shows collection entries as list rows, each with a remote picture, a title, a subtitle and a
 * delete button, styled by the page settings. Picture size, row background and detail height are
 * applied once when a row view is inflated and kept through recycling. Text, picture URL, button
 * visibility and the click listener are rebound on every getView. Tapping the button passes the
 * row position to the owning HCollection activity's deleteData.
 */
package com.sollavan.mcd33125.adapter.simpleheight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HCollection;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.List;

import unnamed.ButtonItemViewHolder;

public class CollectionAdapt extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<HCollectionPageItemVo> itemList;
	private HCollectionPageVo pageVo;
	private Context context;
	/**
	 * Package-visible so the inner listener can reach deleteData through its adapter reference.
	 */
	HCollection activity;

	public CollectionAdapt(Context context,
			List<HCollectionPageItemVo> itemList, HCollectionPageVo pageVo,
			HCollection activity) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
		this.context = context;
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
		// The position doubles as the id.
		return idx;
	}

	/**
	 * A new instance is made on each bind, so the position it holds matches the row a recycled
	 * view currently shows; onClick uses only that position.
	 */
	private class MyBtnOnclickListener implements View.OnClickListener {
		private HCollectionPageItemVo item;
		private CollectionAdapt adapter;
		private int position;

		MyBtnOnclickListener(CollectionAdapt adadpter,
				HCollectionPageItemVo item, int position) {
			this.adapter = adadpter;
			this.item = item;
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			// Only the delete button's id is handled; clicks from any other view do nothing.
			switch (v.getId()) {
			case R.id.mcd_dyn_list_item_button:
				adapter.activity.deleteData(position);
				break;
			}
		}

	}

	@Override
	public View getView(int idx, View convertView, ViewGroup parent) {
		View itemView = null;
		ButtonItemViewHolder holder = null;

		/*
		 * We check to see if convertView is null. If so, we create a new view.
		 * Otherwise, we use the previous view (recycle!).
		 */
		if (convertView == null) {
			// 得到view对象
			itemView = mInflater.inflate(R.layout.h_collection_list_item, null);

			holder = new ButtonItemViewHolder();
			holder.root = (LinearLayout) itemView.findViewById(R.id.item_root);
			holder.title = (TextView) itemView.findViewById(R.id.title);
			holder.subtitle = (TextView) itemView.findViewById(R.id.subtitle);
			holder.detail = (TextView) itemView.findViewById(R.id.detail);
			holder.picture = (RemoteImageView) itemView.findViewById(R.id.left);
			holder.button = (Button) itemView
					.findViewById(R.id.mcd_dyn_list_item_button);
			ButtonColorFilter.setButtonFocusChanged(holder.button);

			// 给对象填充数据
			holder.picture.getLayoutParams().width = FunctionPublic
					.scaleNumber(pageVo.getLeftImageWidth());
			holder.picture.getLayoutParams().height = FunctionPublic
					.scaleNumber(pageVo.getLeftImageHeight());
			// 内容区域样式
			FunctionPublic.setBackgroundWithSel(holder.root,
					pageVo.getRowBgType(), pageVo.getRowBgPic(),
					pageVo.getRowBgColor1(), pageVo.getRowBgColor2(), idx + "");
			// Like the picture size and row background above, this runs only on inflation, so
			// these styles follow pageVo and the idx at which the view was first created, not the
			// positions it is later recycled for.
			holder.detail.setHeight(FunctionPublic.str2int(pageVo
					.getRowHeight()));

			itemView.setTag(holder);
		} else {
			// Recycled views must carry a ButtonItemViewHolder tag, which holds for views this
			// adapter inflated.
			holder = (ButtonItemViewHolder) convertView.getTag();
			itemView = convertView;
		}

		// 得到相应对象
		HCollectionPageItemVo item = itemList.get(idx);

		// 为试图填充数据
		if (item != null) {

			// 标题和副标题风格
			FunctionPublic.setTextStyle(holder.title, item.getTitle(), pageVo
					.getText1Size(), pageVo.getText1Color(), pageVo
					.getText1Bold());
			FunctionPublic.setTextStyle(holder.subtitle, item.getSubTitle(),
					pageVo.getText2Size(), pageVo.getText2Color(), pageVo
							.getText2Bold());
			// 将没有标题和副标题的文字去掉
			if ("".equals(item.getTitle()) || item.getTitle() == null) {
				holder.title.setVisibility(View.GONE);
			} else {
				holder.title.setVisibility(View.VISIBLE);
			}
			if ("".equals(item.getSubTitle()) || item.getSubTitle() == null) {
				holder.subtitle.setVisibility(View.GONE);
			} else {
				holder.subtitle.setVisibility(View.VISIBLE);
			}

			holder.picture.setImageUrl(item.getLeftPicUrl());

			// 增加删除按钮点击
			holder.button.setOnClickListener(new MyBtnOnclickListener(this,
					item, idx));
			// The delete button is shown only for items whose isShow flag is set.
			if (item.isShow()) {
				holder.button.setVisibility(View.VISIBLE);
			} else {
				holder.button.setVisibility(View.GONE);
			}
		}
		return itemView;
	}
}
