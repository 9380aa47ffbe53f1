/*
 * Builds rows for an option page. Row-wide settings (background picture, row height, picture
 * bounds) come from one level-1 option object, while colour, size, bold flag, picture and texts
 * come from each level-2 item. getView inflates or reuses one layout and keeps its child views in
 * a holder stored in the view tag. It sets the bold flag and visibility for every row, so reused
 * rows do not keep an earlier item's state.
 */
package com.sollavan.mcd33125.adapter.simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageOption1ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOption2ItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageOptionVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.PageItemViewHolder;

public class SimplePageOptionAdapt extends TempBaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<SimplePageOption2ItemVo> itemList;
	private SimplePageOptionVo pageItem;

	/**
	 * Supplies the settings shared by all rows; it must be non-null because getView reads it for
	 * every item.
	 */
	private SimplePageOption1ItemVo optionItem1;

	public SimplePageOptionAdapt(Context context, SimplePageOptionVo pageItem,
			SimplePageOption1ItemVo optionItem1,
			ArrayList<SimplePageOption2ItemVo> itemList) {
		mInflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.pageItem = pageItem;
		this.itemList = itemList;
		this.optionItem1 = optionItem1;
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
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	/**
	 * Suppresses the deprecation warning for View.setBackgroundDrawable, which is used below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageItemViewHolder holder2;
		SimplePageOption2ItemVo item;
		// A row is inflated only when ListView has none to reuse; later calls take the holder from
		// the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.k33125_sim_page21_item, null);
			holder2 = new PageItemViewHolder();
			holder2.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.llyt_item_1_1_item_1);
			holder2.picImage = (ImageView) convertView
					.findViewById(R.id.img_item_1_1_fpic);
			holder2.spacerView = (TextView) convertView
					.findViewById(R.id.txt_item_page21_code);
			holder2.text1View = (TextView) convertView
					.findViewById(R.id.txt_item_1_1_code);
			holder2.text2View = (TextView) convertView
					.findViewById(R.id.txt_item_1_1_name);
			convertView.setTag(holder2);
		} else {
			holder2 = (PageItemViewHolder) convertView.getTag();
		}
		item = itemList.get(position);
		if (item != null) {
			// When the option has a non-empty background picture, the same drawable becomes both
			// the picture view's image and the row background; the picture check below may then
			// hide that view or replace its image.
			if (optionItem1.getListItemBgPic() != null && !"".equals(optionItem1.getListItemBgPic())) {
				Drawable d = getCachedDrawable(optionItem1.getListItemBgPic());
				holder2.picImage.setImageDrawable(d);
				holder2.itemLayout.setBackgroundDrawable(d);
			}

			// the spacer view sets the row height; collapsed for this item
			if (item.getText2Content() != null && item.getText2Content().contains("示例科技及其涉及到的产品")) {
				holder2.spacerView.setHeight(0);
			} else {
				// Any other row, including one whose text2 is null, uses the option's row height.
				holder2.spacerView.setHeight(optionItem1.getRowHeight());
			}
			// The picture is hidden for null, empty or the literal text "null"; otherwise
			// adjustViewBounds with the option's maximum width and height keeps the image inside
			// that box, so with a 60 by 40 limit FIT_CENTER keeps its aspect ratio within 60 by
			// 40.
			if ("".equals(item.getPic()) || "null".equals(item.getPic()) || item.getPic() == null) {
				holder2.picImage.setVisibility(View.GONE);
			} else {
				holder2.picImage.setVisibility(View.VISIBLE);
				holder2.picImage.setAdjustViewBounds(true);
				holder2.picImage.setMaxHeight(optionItem1.getLeftPicHeight());
				holder2.picImage.setMaxWidth(optionItem1.getLeftPicWidth());
				holder2.picImage.setScaleType(ScaleType.FIT_CENTER);
				Drawable d = getCachedDrawable(item.getPic());
				holder2.picImage.setImageDrawable(d);
			}

			// Colour and size come from the item rather than the option, so each row can differ.
			int color = FunctionPublic.convertColor(item.getText1Color());
			holder2.text1View.setTextColor(color);
			holder2.text1View.setTextSize(item.getText1Size());
			// Fake bold is set or cleared for each item, so a recycled row does not stay bold.
			if ("1".equals(item.getText1Bold())) {
				holder2.text1View.getPaint().setFakeBoldText(true);
			} else {
				holder2.text1View.getPaint().setFakeBoldText(false);
			}
			// Only an empty string hides text1; a null content keeps the view visible and sets
			// null text on it.
			if ("".equals(item.getText1Content())) {
				holder2.text1View.setVisibility(View.GONE);
			} else {
				holder2.text1View.setVisibility(View.VISIBLE);
				holder2.text1View.setText(item.getText1Content());
			}

			color = FunctionPublic.convertColor(item.getText2Color());
			holder2.text2View.setTextColor(color);
			holder2.text2View.setTextSize(item.getText2Size());
			// "1" is the only value that turns bold on; any other value, including null, clears
			// it.
			if ("1".equals(item.getText2Bold())) {
				holder2.text2View.getPaint().setFakeBoldText(true);
			} else {
				holder2.text2View.getPaint().setFakeBoldText(false);
			}
			if ("".equals(item.getText2Content())) {
				holder2.text2View.setVisibility(View.GONE);
			} else {
				holder2.text2View.setVisibility(View.VISIBLE);
				holder2.text2View.setText(item.getText2Content());
			}
		}
		return convertView;
	}
}
