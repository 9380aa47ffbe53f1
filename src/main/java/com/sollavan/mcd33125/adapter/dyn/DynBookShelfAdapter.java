package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.dyn.DynBookShelfVo;
import com.sollavan.mcd.vo.dynreturn.DynBookShelfReturnVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.TempVoActivity;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.LinkedList;

import unnamed.MultiRowViewHolder;

/**
 * 书架适配器：每行放rowNum本，点击封面打开nTemplateid/nPageid页面
 */
public class DynBookShelfAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater mInflater;

	private DynBookShelfVo pageVo;

	private LinkedList<DynBookShelfReturnVo> itemList;

	private int rowNum;

	public DynBookShelfAdapter(Context context, DynBookShelfVo pageVo, LinkedList<DynBookShelfReturnVo> itemList) {
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.pageVo = pageVo;
		this.itemList = itemList;
		// Books per row come from the page's rowNum, with a minimum of 1. This keeps getCount and
		// getItem from dividing by zero when the value is 0 or negative.
		rowNum = Math.max(1, FunctionPublic.str2int(pageVo.getRowNum()));
	}

	@Override
	public int getCount() {
		// This rounds up to whole rows. For example, 7 books at 3 per row give (7 + 3 - 1) / 3 = 3
		// rows. An empty list gives 0 rows.
		return (itemList.size() + rowNum - 1) / rowNum;
	}

	@Override
	public Object getItem(int position) {
		// Returns the first book of the row, not the row itself.
		return itemList.get(position * rowNum);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MultiRowViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_bookshelf_row, null);
			holder = new MultiRowViewHolder();
			holder.root = (LinearLayout) convertView.findViewById(R.id.bookshelf_root);
			holder.row = (LinearLayout) convertView.findViewById(R.id.bookshelf_row);
			// The background and the rowNum cells are set up only once per inflated row. rowNum is
			// fixed after construction, so every recycled row has the right number of cells.
			FunctionPublic.setBackground(pageVo.getRowBgPic(), holder.root);
			for (int i = 0; i < rowNum; i++) {
				View cell = mInflater.inflate(R.layout.dyn_bookshelf_cell, null);
				holder.images.add((RemoteImageView) cell.findViewById(R.id.bookshelf_pic));
				holder.texts.add((TextView) cell.findViewById(R.id.bookshelf_title));
				holder.row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			convertView.setTag(holder);
		} else {
			holder = (MultiRowViewHolder) convertView.getTag();
		}
		for (int i = 0; i < rowNum; i++) {
			int index = position * rowNum + i;
			// The cell is reached as the parent of its title view.
			View cell = (View) holder.texts.get(i).getParent();
			if (index >= itemList.size()) {
				// Cells past the end of the list are INVISIBLE rather than GONE. They keep their
				// weight, so the books in the last row stay as wide as in full rows.
				cell.setVisibility(View.INVISIBLE);
				continue;
			}
			final DynBookShelfReturnVo book = itemList.get(index);
			cell.setVisibility(View.VISIBLE);
			holder.images.get(i).setImageUrl(book.getPicURL());
			holder.texts.get(i).setText(book.getTitle());
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A click opens the next page only when the page's nTemplateid is above 0, and
					// it passes along the book's contentId. context must be a TempVoActivity for
					// this cast.
					if (pageVo.getnTemplateid() > 0) {
						((TempVoActivity) context).goNext(pageVo.getnTemplateid(), pageVo.getnPageid(), true,
								book.getContentId());
					}
				}
			});
		}
		return convertView;
	}
}
