package com.sollavan.mcd33125.adapter.dyn;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.vo.dyn.DynGroupCatalogVo;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnChildVo;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 分组目录的适配器：fid为"0"的是组名行，"1"的是子项行；dataName不为空时子项图片从下载目录读取
 */
public class DynGroupCatalogAdapt extends BaseAdapter {

	private LayoutInflater mInflater;

	private List<Map<String, Object>> items;

	private String dataName;

	public DynGroupCatalogAdapt(Context context, DynGroupCatalogVo pageVo, List<Map<String, Object>> items, String dataName) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.dataName = dataName;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are reused without a holder. Every row has both the group label and the child
		// layout, and visibility chooses which one shows.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyn_catalog_item, null);
		}
		TextView groupView = (TextView) convertView.findViewById(R.id.catalog_group);
		LinearLayout childLayout = (LinearLayout) convertView.findViewById(R.id.catalog_child);
		Map<String, Object> item = items.get(position);
		// Only a fid of exactly "0" makes a group row. Any other value, or a missing key, is
		// treated as a child row and must have a "child" entry.
		if ("0".equals(item.get("fid"))) {
			groupView.setVisibility(View.VISIBLE);
			childLayout.setVisibility(View.GONE);
			groupView.setText((String) item.get("groupName"));
			groupView.setBackgroundColor(FunctionPublic.convertColor((String) item.get("bgcolor")));
		} else {
			groupView.setVisibility(View.GONE);
			childLayout.setVisibility(View.VISIBLE);
			DynGroupCatalogReturnChildVo child = (DynGroupCatalogReturnChildVo) item.get("child");
			((TextView) convertView.findViewById(R.id.catalog_child_title)).setText(child.getTitle());
			RemoteImageView pic = (RemoteImageView) convertView.findViewById(R.id.catalog_child_pic);
			// With a null dataName, the picture is loaded from its URL. Otherwise leftPicURL is a
			// file name inside the download folder for dataName and is decoded from disk. When
			// leftPicURL is null there, no image is set.
			if (dataName == null) {
				pic.setImageUrl(child.getLeftPicURL());
			} else if (child.getLeftPicURL() != null) {
				pic.setImageBitmap(BitmapFactory.decodeFile(HQCHApplication.getInstance().mDirGenerator
						.getFileResourcePath("download", dataName + File.separator + child.getLeftPicURL())));
			}
		}
		return convertView;
	}
}
