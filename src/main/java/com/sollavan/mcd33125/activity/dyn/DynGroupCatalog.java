/*
 * Shows a grouped catalog as one flat list, styled from the template in pageVo2. The catalog text
 * comes either from a downloaded directory.json, posted to publicHandler, or from a SOAP request
 * in initData. Either way it arrives in onHandlerReturn, which flattens groups and their children
 * into catalogItems before initDynData attaches the adapter and the item click listener.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.sollavan.mcd.util.file.SDFileUtils;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.dyn.DynGroupCatalogVo;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynGroupCatalogAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DynGroupCatalogItemClickListener;
import unnamed.DynGroupCatalogParsedProvider;

public class DynGroupCatalog extends BaseDynPageActivity {

	/** 模版信息 */
	public DynGroupCatalogVo pageVo2;

	/** 返回值对象 */
	private ArrayList<DynGroupCatalogReturnVo> catalogGroups;

	/**
	 * Flat rows for the list: group headers hold groupName, groupid, bgcolor and fid "0", and
	 * child rows hold the child object under "child" and fid "1"; each header is followed by its
	 * children.
	 */
	public List<Map<String, Object>> catalogItems = new ArrayList<Map<String, Object>>();

	/** 列表适配器 */
	private DynGroupCatalogAdapt adapter;

	private FrameLayout fra_back;
	
	private ListView listView;
	
	/**
	 * Set only when the page opens downloaded content; its dataname picks the local folder and is
	 * passed to the adapter.
	 */
	private DownloadInfo info;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult temp) {
		setContentView(R.layout.activity_dynvertical);
		pageVo2 = (DynGroupCatalogVo) temp.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadprogress);
		baseParam = "{\"appId\":\"" + HQCHApplication.CLIENT_FLAG
				+ "\",\"amsTid\":\"" + pageVo2.getTemplateid()
				+ "\",\"amsPid\":\"" + pageVo2.getPageid() + "\",";
		
		if (jsonContent != null) {
			info = new Gson().fromJson(jsonContent, DownloadInfo.class);
			String str = SDFileUtils.SDFileRead(HQCHApplication.getInstance().mDirGenerator.getFileResourcePath(
					"download",
					info.getDataname()
							+ File.separator + "directory.json"));
			Message msg = Message.obtain();
			msg.what = INITDATA_WHAT;
			Bundle b = new Bundle();
			b.putString("soresult", str);
			msg.setData(b);
			this.publicHandler.sendMessage(msg);
		} else {
			initData();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		initWidget();
	}

	@Override
	protected void initWidget() {
		fra_back = (FrameLayout) findViewById(R.id.fra_dynvertical_back);
		FunctionPublic.setBackground(fra_back, pageVo2.getBgType()+"",
				pageVo2.getBgPic(), pageVo2.getBgColor());

		listView = (ListView) findViewById(R.id.listView_dynvertical);
		FunctionPublic.setDevider(listView, pageVo2.getDividerType(),
			pageVo2.getDividerPic(), pageVo2.getDividerColor(),
			pageVo2.getDividerHeight());
		
	}

	private void initDynData() {

		// Stays null for catalogs loaded from the server.
		String dataName = null;

		if (info != null) {
			dataName = info.getDataname();
		}

		adapter = new DynGroupCatalogAdapt(context, pageVo2, catalogItems,
				dataName);

		this.listView.setAdapter(adapter);

		listView.setOnItemClickListener(new DynGroupCatalogItemClickListener(this));
	}

	@Override
	public void initData() {
		load.show(R.string.loading_content, true, true, "100");
		initArray();
		param.add("json");
		// baseParam already holds appId, amsTid and amsPid and ends with a comma; fid, pageSize
		// and page 1 complete the object.
		value.add(baseParam
				+ "\"fid\":\"" + this.contentId
				+ "\",\"pageSize\":\"" + pageVo2.getItemNum()
				+ "\",\"currPage\":\"1\"} ");
		doSoapReqest(INITDATA_WHAT, this.publicHandler, param, value, this.pageVo2
				.getDomainName(), this.pageVo2.getSubmitURL(), this.pageVo2
				.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynGroupCatalogParsedProvider(this);
	}

	@Override
	protected void onHandlerReturn(String ret, Message msg) {
		if (checkNull(ret)) {
			return;
		}
		switch (msg.what) {
		case INITDATA_WHAT:
			catalogGroups = jsonParse.parseGroupCatalogJson2List(ret);

			Map<String, Object> item;

			Map<String, Object> child;

			// Flattening example: group A with children c1 and c2, followed by group B with no
			// children, gives rows A (fid 0), c1 (fid 1), c2 (fid 1), B (fid 0).
			if (catalogGroups != null) {
				// 通过判断用来确定亲子列表
				for (int i = 0; i < catalogGroups.size(); i++) {

					item = new HashMap<String, Object>();

					item.put("groupName", catalogGroups.get(i).getGroupName());
					item.put("groupid", catalogGroups.get(i).getGroupcontentId());
					item.put("bgcolor", catalogGroups.get(i).getBgcolor());
					item.put("fid", "0");

					catalogItems.add(item);

					if (catalogGroups.get(i).getChildVoList() != null) {
						if (catalogGroups.get(i).getChildVoList().size() > 0) {

							for (int j = 0; j < catalogGroups.get(i).getChildVoList()
									.size(); j++) {

								child = new HashMap<String, Object>();

								child.put("child", catalogGroups.get(i)
										.getChildVoList().get(j));
								child.put("fid", "1");
								catalogItems.add(child);
							}
						}
					}
				}

				initDynData();

			} else {
				// A null parse result leaves the list unset and shows the failure text.
				load.show(R.string.loading_content_fail, true, false);
			}
			break;
		}
	}
	
	/**
	 * 打开下个页面
	 */
	public static void openNextPage(DynGroupCatalog dynGroupCatalog, int type, String contentId,
			boolean initPager, String actionStr, String contentJson) {
		// Forwards to goNextPage with initPager fixed at true, whatever initPager argument was
		// passed.
		dynGroupCatalog.goNextPage( type, contentId, true, actionStr, contentJson);
	}
}
