package com.sollavan.mcd33125.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.AppItem;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSelectorItemClickListener;
import unnamed.AppSelectorItemSelectedListener;

/**
 * 客户端选择: 选中的客户端显示图标、名称和介绍, 点击后以它的标识重新打开主界面
 */
public class AppSelector extends Activity {

	/**
	 * Gallery names are added in this list's order, so a gallery position is also an index into
	 * appItems.
	 */
	public List<AppItem> appItems;
	public ImageView iconView;
	public TextView clientNameView;
	public TextView clientInfoView;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_selector);
		iconView = (ImageView) findViewById(R.id.app_icon);
		clientNameView = (TextView) findViewById(R.id.app_name);
		clientInfoView = (TextView) findViewById(R.id.app_info);
		// 客户端列表在功能文件(fun_6002_*.json)里
		File file = new File(HQCHApplication.getInstance().getResourceDir(), getIntent().getStringExtra("xml"));
		// Any failure to open or parse the file closes this screen, and the return keeps the
		// gallery from being built.
		try {
			appItems = HQCHApplication.getInstance().mJsonParserProvider.getItemVoListParser()
					.parseItemList(new FileInputStream(file), AppItem.class);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
			return;
		}
		List<String> names = new ArrayList<String>();
		for (AppItem item : appItems) {
			names.add(item.getClientName());
		}
		// One name per item, in appItems order, so the selection and click listeners can map
		// positions back to items.
		Gallery gallery = (Gallery) findViewById(R.id.app_gallery);
		gallery.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_gallery_item, names));
		gallery.setOnItemSelectedListener(new AppSelectorItemSelectedListener(this));
		gallery.setOnItemClickListener(new AppSelectorItemClickListener(this));
	}
}
