package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.sollavan.mcd.vo.dyn.DynMagazineCollectionVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineCollectionReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynMagazineCollectionAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DynMagazineCollectionFootRefreshListener;
import unnamed.DynMagazineCollectionItemClickListener;
import unnamed.DynMagazineCollectionListToken;
import unnamed.DynMagazineCollectionLongClickListener;
import unnamed.DynMagazineCollectionProvider;
import unnamed.DynMagazineCollectionRefreshListener;
import unnamed.DynMagazineCollectionFootListToken;

/**
 * 期刊收藏：服务器上的收藏列表，底部加载下一页，长按删除
 */
public class DynMagazineCollection extends BaseDynPageActivity {

	/**
	 * Settings for this page: background, page size, and the request and delete service names.
	 */
	public DynMagazineCollectionVo containerVo;

	/**
	 * Rows shown by the adapter. The first page replaces them, later pages are appended, and a
	 * successful delete removes one.
	 */
	public List<DynMagazineCollectionReturnVo> dataList = new ArrayList<DynMagazineCollectionReturnVo>();

	/** 长按选中的条目 */
	public int selectedIndex;

	private PullDownListView listView;

	private DynMagazineCollectionAdapter adapter;

	public static void openDetail(DynMagazineCollection activity, int tid, String pid, boolean isList, String contentId) {
		activity.goNext(tid, pid, isList, contentId);
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vo) {
		setContentView(R.layout.dyn_list_page);
		containerVo = (DynMagazineCollectionVo) vo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadData);
		baseParam = initBaseParam(containerVo);
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground((FrameLayout) findViewById(R.id.fra_back), containerVo.getBgType(),
				containerVo.getBgPic(), containerVo.getBgColor());
		listView = (PullDownListView) findViewById(R.id.pulldownList);
		listView.setonRefreshListener(new DynMagazineCollectionRefreshListener(this), false);
		listView.setonFootRefreshListener(new DynMagazineCollectionFootRefreshListener(this));
		listView.setOnItemClickListener(new DynMagazineCollectionItemClickListener(this));
		listView.setOnItemLongClickListener(new DynMagazineCollectionLongClickListener(this));
		adapter = new DynMagazineCollectionAdapter(context, dataList);
		listView.setAdapter(adapter);
	}

	@Override
	public void initData() {
		load.show(R.string.loadData, true, true, "100");
		// Reset before the request, since requestPage sends footcurrPage and each parsed reply
		// advances it. After the first page it is 2, so the next foot load asks for page 2.
		footcurrPage = 1;
		requestPage(INITDATA_WHAT);
	}

	public void loadMoreData() {
		requestPage(REFFOOT_WHAT);
	}

	private void requestPage(int what) {
		initArray();
		param.add("json");
		// The body is closed with "}" here, so it is valid JSON only if baseParam opens the object
		// and ends ready for another field.
		value.add(baseParam + "\"fid\":\"" + contentId + "\",\"pageSize\":\"" + containerVo.getItemNum()
				+ "\",\"currPage\":\"" + footcurrPage + "\"} ");
		doSoapReqest(what, publicHandler, param, value, containerVo.getDomainName(), containerVo.getSubmitURL(),
				containerVo.getFunctionName());
	}

	/**
	 * 删除服务器上的收藏，成功后从列表中移除
	 */
	public void deleteData(int which) {
		initArray();
		param.add("json");
		value.add(baseParam + "\"contentId\":\"" + dataList.get(which).getContentId() + "\"} ");
		doSoapReqest(DELELEDATA_WHAT, publicHandler, param, value, containerVo.getDomainName(),
				containerVo.getSubmitURL(), containerVo.getFunctionName2());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMagazineCollectionProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		// Stop the footer spinner before any early return, so an empty or failed reply does not
		// leave it spinning.
		if (msg.what == REFFOOT_WHAT) {
			listView.onFootRefreshComplete();
		}
		if (msg.what == DELELEDATA_WHAT) {
			// Only the exact reply "1" counts as deleted. The row removed is selectedIndex, which
			// must still name the long-pressed row when the reply arrives.
			if ("1".equals(result)) {
				dataList.remove(selectedIndex);
				adapter.notifyDataSetChanged();
				showToast("删除成功");
			} else {
				showToast("删除失败");
			}
			// A delete reply is never parsed as a page.
			return;
		}
		if (checkNull(result)) {
			return;
		}
		Type type = msg.what == INITDATA_WHAT ? new DynMagazineCollectionListToken(this).getType()
				: new DynMagazineCollectionFootListToken(this).getType();
		List<DynMagazineCollectionReturnVo> page = jsonParse.parseJson2List(result, type);
		if (page == null) {
			load.show(R.string.loadFail, true, false);
			return;
		}
		if (msg.what == INITDATA_WHAT) {
			dataList.clear();
		}
		dataList.addAll(page);
		// Advanced on every parsed reply, even when the page came back empty.
		footcurrPage++;
		// The total count is read from the first row, so an empty page leaves the footer state
		// unchanged.
		if (page.size() > 0) {
			listView.onFootNodata(FunctionPublic.str2int(page.get(0).getCount()), dataList.size());
		}
		adapter.notifyDataSetChanged();
	}
}
