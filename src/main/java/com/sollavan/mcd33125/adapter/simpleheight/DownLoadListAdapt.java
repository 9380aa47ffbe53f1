/*
 * Lists magazine downloads with a cover icon, title, subtitle, content text, a progress bar and
 * resume, pause and delete buttons, styled from the page settings. Each bind puts the row's root
 * layout into the caller's map, keyed by the download URL. Button taps go through an inner
 * listener to the owning HMagazineDownload activity's resume, pause and delete handlers; resume
 * and pause also swap which of the two buttons is visible. Rows whose state is not 1 show progress
 * and a percentage, and rows in state 1 hide the action area.
 */
package com.sollavan.mcd33125.adapter.simpleheight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.simpleheight.HMagazineDownloadVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.simpleheight.HMagazineDownload;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import unnamed.DynItemViewHolder;

public class DownLoadListAdapt extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<DownloadInfo> itemList;
	HMagazineDownload activity;
	/**
	 * Supplied by the caller and written on every bind; a recycled root is put under each URL it
	 * is bound to, so an earlier key can still map to a root now showing another download.
	 */
	private Map<String, LinearLayout> layouts;
	private HMagazineDownloadVo pageVo;
	private Context context;
	/**
	 * Formats the completion percentage with exactly two decimals, e.g. 25 becomes "25.00".
	 */
	private DecimalFormat df = new DecimalFormat("0.00");
	
	// list中保存的是返回的list对象数据
	public DownLoadListAdapt(Context context, List<DownloadInfo> itemList,
			Map<String, LinearLayout> layouts, HMagazineDownload activity, 
				HMagazineDownloadVo pageVo) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
		this.activity = activity;
		this.layouts = layouts;
		this.pageVo = pageVo;
		this.context = context;

	}

	/**
	 * 返回list的长度（视图长度）
	 */
	@Override
	public int getCount() {
		return itemList.size();
	}

	/**
	 * 返回list的条目对象（类VO）
	 */
	@Override
	public Object getItem(int idx) {
		return itemList.get(idx);
	}

	/**
	 * 返回item的id
	 */
	@Override
	public long getItemId(int idx) {
		return idx;
	}

	/**
	 * One instance is created per button per bind, holding the download and position of the row
	 * being bound.
	 */
	private class MyBtnOnclickListener implements View.OnClickListener {
		private DownloadInfo downloadInfo;
		private DownLoadListAdapt adapter;
		private int position;

		MyBtnOnclickListener(DownLoadListAdapt adadpter,
				DownloadInfo item, int position) {
			this.adapter = adadpter;
			this.downloadInfo = item;
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			// Resume and pause swap visibility directly on tap; this needs both buttons to share
			// the same LinearLayout parent, since the other button is found through v.getParent().
			case R.id.mcd_simple_header_download_Resume:
				adapter.activity.onDownLoadResume(downloadInfo);
				v.setVisibility(View.GONE);
				LinearLayout layout = (LinearLayout) v.getParent();
				Button btn = (Button) layout
						.findViewById(R.id.mcd_simple_header_download_Pause);
				btn.setVisibility(View.VISIBLE);
				break;
			case R.id.mcd_simple_header_download_Pause:
				adapter.activity.onDownLoadPause(downloadInfo);
				v.setVisibility(View.GONE);
				LinearLayout l = (LinearLayout) v.getParent();
				Button b = (Button) l
						.findViewById(R.id.mcd_simple_header_download_Resume);
				b.setVisibility(View.VISIBLE);
				break;

			// Delete also passes the position captured at bind time, i.e. the index in itemList
			// when the row was last bound.
			case R.id.mcd_download_delete_button:
				adapter.activity.onDownLoadDelete(downloadInfo, position);
				break;
			}
		}
	}

	@Override
	public View getView(int idx, View convertView, ViewGroup parent) {
		View itemView = null;
		DynItemViewHolder holder = null;

		/*
		 * We check to see if convertView is null. If so, we create a new view.
		 * Otherwise, we use the previous view (recycle!).
		 */
		if (convertView == null) {
			// 得到view对象
			itemView = mInflater.inflate(R.layout.h_save_list_item, null);

			holder = new DynItemViewHolder();
			holder.root = (LinearLayout) itemView.findViewById(R.id.root);
			holder.title = (TextView) itemView.findViewById(R.id.download_title);
			holder.subtitle = (TextView) itemView.findViewById(R.id.download_subtitle);
			holder.time = (TextView) itemView.findViewById(R.id.time);
			holder.frame = (FrameLayout) itemView.findViewById(R.id.frame);
			holder.icon = (ImageView) itemView.findViewById(R.id.icon);
			holder.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
			holder.actions = (LinearLayout) itemView.findViewById(R.id.actions);
			holder.progress = (ProgressBar) itemView.findViewById(R.id.progress);
			holder.countText = (TextView) itemView.findViewById(R.id.countText);
			// replyButton holds the resume button, likeButton the pause button and moreButton the
			// delete button; the listener dispatches on these view ids.
			holder.replyButton = (Button) itemView
					.findViewById(R.id.mcd_simple_header_download_Resume);
			holder.likeButton = (Button) itemView
					.findViewById(R.id.mcd_simple_header_download_Pause);
			holder.moreButton = (Button) itemView
					.findViewById(R.id.mcd_download_delete_button);
			ButtonColorFilter.setButtonFocusChanged(holder.moreButton);

			// 样式
			FunctionPublic.setBackground(pageVo.getContinuePic(),
					holder.replyButton);
			FunctionPublic.setBackground(pageVo.getPausePic(),
					holder.likeButton);

			// Text styles and the frame width depend only on pageVo and are set only on inflation,
			// so recycled rows keep them unchanged.
			FunctionPublic.setTextStyle(holder.title, pageVo.getText1Size(),
					pageVo.getText1Color(), pageVo.getText1Bold());
			FunctionPublic.setTextStyle(holder.subtitle, pageVo.getText2Size(),
					pageVo.getText2Color(), pageVo.getText2Bold());
			FunctionPublic.setTextStyle(holder.time, pageVo.getText2Size(),
					pageVo.getText2Color(), pageVo.getText2Bold());

			// 填充数据
			holder.frame.getLayoutParams().width = FunctionPublic
					.scaleNumber(pageVo.getCoverPicWidth());

			itemView.setTag(holder);
		} else {
			holder = (DynItemViewHolder) convertView.getTag();
			itemView = convertView;
		}

		// 得到相应对象
		DownloadInfo downloadInfo = itemList.get(idx);

		// 为试图填充数据
		if (downloadInfo != null) {

			holder.title.setText(downloadInfo.getTitle());
			holder.subtitle.setText(downloadInfo.getSubTitle());
			holder.time.setText(downloadInfo.getContent());
			FunctionPublic
					.setBackgroundPicFromSD(downloadInfo.getPicName(),
							holder.icon, FunctionPublic.scaleNumber(pageVo
									.getCoverPicWidth()));
			// The delete button shows only when isShow is set, and its listener is rebound each
			// time with this row's download and position.
			if (downloadInfo.isShow()) {
				holder.moreButton.setVisibility(View.VISIBLE);
			} else {
				holder.moreButton.setVisibility(View.GONE);
			}
			holder.moreButton.setOnClickListener(new MyBtnOnclickListener(this,
					downloadInfo, idx));

			// State 1 uses status picture 2 and hides the actions, and any other state uses status
			// picture 1 and shows them. With state 1 and a type other than 0, 1 or 2, no branch
			// runs, so a recycled row keeps its previous thumbnail and actions visibility.
			if (downloadInfo.getState() != 1) {
				FunctionPublic.setBackground(pageVo.getStatusPic1(),
						holder.thumbnail, pageVo.getStatusPicSize(), pageVo
								.getStatusPicSize());
				holder.actions.setVisibility(View.VISIBLE);
			} else if ((downloadInfo.getState() == 1)
					&& (downloadInfo.getType() == 0)) {
				FunctionPublic.setBackground(pageVo.getStatusPic2(),
						holder.thumbnail, pageVo.getStatusPicSize(), pageVo
								.getStatusPicSize());
				holder.actions.setVisibility(View.GONE);
			} else if ((downloadInfo.getState() == 1)
					&& (downloadInfo.getType() == 1 || downloadInfo
							.getType() == 2)) {
				FunctionPublic.setBackground(pageVo.getStatusPic2(),
						holder.thumbnail, pageVo.getStatusPicSize(), pageVo
								.getStatusPicSize());
				holder.actions.setVisibility(View.GONE);
			}

			// Stored for every non-null item, whatever its state.
			layouts.put(downloadInfo.getUrl(), holder.root);

			// Progress, percentage and the resume and pause listeners are bound only for states
			// other than 1; in state 1 the actions area holding them was hidden above.
			if (downloadInfo.getState() != 1) {
				FunctionPublic.setPorgresskBarStyle(holder.progress, pageVo
						.getPressBarPic(), pageVo.getPressBarHightPic());
				holder.progress.setMax(downloadInfo.getEndPos());
				holder.progress.setProgress(downloadInfo.getCompeleteSize());

				// This text is always replaced just below by the percentage.
				holder.countText.setText(downloadInfo.toString());
				holder.replyButton.setOnClickListener(new MyBtnOnclickListener(
						this, downloadInfo, idx));
				holder.likeButton.setOnClickListener(new MyBtnOnclickListener(
						this, downloadInfo, idx));
				// An end position of 0 shows "%0" instead of dividing; otherwise, e.g., 250 of
				// 1000 gives 25.0 and shows "%25.00", with the percent sign first.
				if (downloadInfo.getEndPos() == 0) {
					holder.countText.setText("%0");
				} else {
					double countSize = (double) downloadInfo.getCompeleteSize()
							/ downloadInfo.getEndPos() * 100;
					holder.countText.setText("%" + df.format(countSize));
				}
				// States -1 and 3 show the resume button and hide pause; any other state reaching
				// here shows pause and hides resume, the same pairing the click listener produces.
				switch (downloadInfo.getState()) {
				case -1:
					holder.replyButton.setVisibility(View.VISIBLE);
					holder.likeButton.setVisibility(View.GONE);
					break;
				case 3:
					holder.replyButton.setVisibility(View.VISIBLE);
					holder.likeButton.setVisibility(View.GONE);
					break;
				default:
					holder.replyButton.setVisibility(View.GONE);
					holder.likeButton.setVisibility(View.VISIBLE);
					break;
				}
			}

		}

		return itemView;
	}
}
