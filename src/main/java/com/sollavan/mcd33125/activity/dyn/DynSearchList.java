package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;

import com.sollavan.mcd.vo.dyn.DynSearchListVo;
import com.sollavan.mcd.vo.dynreturn.DynSearchListReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynSearchListAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.List;
import java.util.LinkedList;

import unnamed.DynSearchListItemClickListener;
import unnamed.DynSearchListFootTypeToken;
import unnamed.DynSearchListProvider;
import unnamed.DynSearchListRefreshListener;
import unnamed.DynSearchListHeadTypeToken;
import unnamed.DynSearchListTypeToken;
import unnamed.SearchListFootRefreshListener;

/**
 * 查询清单：1 首次加载，2 下拉刷新第一页，3 加载下一页
 */
public class DynSearchList extends BaseDynPageActivity {
	public DynSearchListVo pageVo;
	public LinkedList<DynSearchListReturnVo> resultList = new LinkedList<DynSearchListReturnVo>();
	private PullDownListView listView;
	private DynSearchListAdapt adapter;

	public static void refreshList(DynSearchList list) {
		// Pull-down reloads page 1, and onHandlerReturn then clears the list and resets paging.
		list.requestPage(REFHEAD_WHAT, 1);
	}

	public static void loadMore(DynSearchList list) {
		// Asks for footcurrPage, which after a first page is 2 and grows by one per reply.
		list.requestPage(REFFOOT_WHAT, list.footcurrPage);
	}

	public static void openDetailPage(DynSearchList list, int tid, String pid, boolean isList, String contentId) {
		// Opens the detail page for a clicked row through this activity.
		list.goNextPage(tid, pid, isList, contentId);
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempvo) {
		setContentView(R.layout.dyn_search_list);
		pageVo = (DynSearchListVo) tempvo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadData);
		baseParam = initBaseParam(pageVo);
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground(findViewById(R.id.fra_back), pageVo.getBgType() + "", pageVo.getBgPic(),
				pageVo.getBgColor());
		listView = (PullDownListView) findViewById(R.id.pulldownList_search);
		listView.setonRefreshListener(new DynSearchListRefreshListener(this), true);
		listView.setonFootRefreshListener(new SearchListFootRefreshListener(this));
		listView.setOnItemClickListener(new DynSearchListItemClickListener(this));
		adapter = new DynSearchListAdapt(this, pageVo, resultList);
		listView.setAdapter(adapter);
	}

	@Override
	public void initData() {
		load.show(R.string.loadData, true, true, "100");
		requestPage(INITDATA_WHAT, 1);
	}

	private void requestPage(int what, int page) {
		initArray();
		param.add("json");
		value.add(baseParam + "\"fid\":\"" + contentId + "\",\"pageSize\":\"" + pageVo.getItemNum()
				+ "\",\"currPage\":\"" + page + "\"} ");
		doSoapReqest(what, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynSearchListProvider(this);
	}

	@Override
	protected void onHandlerReturn(String jsonData, Message msg) {
		// End the header or footer animation first, so it stops even when the reply is empty and
		// the method returns early.
		if (msg.what == REFHEAD_WHAT) {
			listView.onHeadRefreshComplete();
		} else if (msg.what == REFFOOT_WHAT) {
			listView.onFootRefreshComplete();
		}
		if (checkNull(jsonData)) {
			return;
		}
		Type type;
		if (msg.what == INITDATA_WHAT) {
			type = new DynSearchListTypeToken(this).getType();
		} else if (msg.what == REFHEAD_WHAT) {
			type = new DynSearchListHeadTypeToken(this).getType();
		} else {
			type = new DynSearchListFootTypeToken(this).getType();
		}
		List<DynSearchListReturnVo> items = jsonParse.parseJson2List(jsonData, type);
		// 第一页替换列表，下一页接在后面
		if (msg.what != REFFOOT_WHAT) {
			resultList.clear();
			// A fresh first page restarts paging. The increment below leaves footcurrPage at 2.
			footcurrPage = 1;
		}
		resultList.addAll(items);
		adapter.notifyDataSetChanged();
		// The total count comes from the first row only. An empty page skips this, so the footer
		// keeps its last state.
		if (items.size() > 0) {
			listView.onFootNodata(FunctionPublic.str2int(items.get(0).getCount()), resultList.size());
		}
		// Runs for every parsed reply, including an empty next page.
		footcurrPage++;
	}
}
