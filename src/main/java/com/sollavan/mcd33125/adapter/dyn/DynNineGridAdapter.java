package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.dynreturn.DynNineGridReturnVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;

import java.util.List;

import unnamed.NineGridViewHolder;

/**
 * 九宫格的适配器：每行三格，每格一张图片和一个标签
 *
 */
public class DynNineGridAdapter extends BaseAdapter {
	private static final int COLUMNS = 3;
	private Context context;
	private List<DynNineGridReturnVo> itemList;
	private LayoutInflater mInflater;

	public DynNineGridAdapter(Context context, List<DynNineGridReturnVo> itemList) {
		this.context = context;
		this.itemList = itemList;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// This rounds up to whole rows of three. For example, 7 items give (7 + 3 - 1) / 3 = 3
		// rows, and an empty list gives 0 rows.
		return (itemList.size() + COLUMNS - 1) / COLUMNS;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row position, not a data item.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NineGridViewHolder holder;
		View rowView;
		if (convertView == null) {
			// The row is built in code, with three cells of equal weight. Each cell is inflated
			// against the row without being attached, and is then added with a weight of 1.
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			holder = new NineGridViewHolder(this);
			for (int i = 0; i < COLUMNS; i++) {
				View cell = mInflater.inflate(R.layout.dyn_nine_grid_cell, row, false);
				holder.images.add((RemoteImageView) cell.findViewById(R.id.grid_img));
				holder.labels.add((TextView) cell.findViewById(R.id.grid_text));
				row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
			rowView = row;
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			holder = (NineGridViewHolder) rowView.getTag();
		}
		// 最后一行不满三格时，空格隐藏
		for (int i = 0; i < COLUMNS; i++) {
			int index = position * COLUMNS + i;
			// The image view's parent is taken as the cell whose visibility is toggled.
			View cell = (View) holder.images.get(i).getParent();
			if (index < itemList.size()) {
				cell.setVisibility(View.VISIBLE);
				// The drawable is cleared first, so a recycled cell does not keep the previous
				// item's picture.
				holder.images.get(i).setImageDrawable(null);
				holder.images.get(i).setImageUrl(itemList.get(index).getPicUrl());
				holder.labels.get(i).setText(itemList.get(index).getText1());
			} else {
				// INVISIBLE keeps the empty cell's weight, so the filled cells in the last row
				// stay one third wide.
				cell.setVisibility(View.INVISIBLE);
			}
		}
		return rowView;
	}
}
