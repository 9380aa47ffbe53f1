package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.sollavan.mcd.vo.dyn.DynArticleRecommendVo;
import com.sollavan.mcd.vo.dynreturn.DynArticleRecommendReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynArticleRecommendAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DynArticleRecommendFootRefreshListener;
import unnamed.DynArticleRecommendItemClickListener;
import unnamed.DynArticleRecommendListToken;
import unnamed.DynArticleRecommendProvider;
import unnamed.DynArticleRecommendRefreshListener;
import unnamed.DynArticleRecommendHeadReturnListToken;
import unnamed.DynArticleRecommendFootReturnListToken;

/**
 * 文章推荐：分页列表，1首次加载，2下拉刷新第一页，3加载下一页
 */
public class DynArticleRecommend extends BaseDynPageActivity {

	public DynArticleRecommendVo containerVo;

	public List<DynArticleRecommendReturnVo> dataList = new ArrayList<DynArticleRecommendReturnVo>();

	private PullDownListView listView;

	private DynArticleRecommendAdapter adapter;

	/**
	 * Asks for the page after the last one loaded; footcurrPage is advanced in onHandlerReturn.
	 */
	public static void loadMoreData(DynArticleRecommend activity) {
		activity.requestPage(REFFOOT_WHAT, activity.footcurrPage);
	}

	/**
	 * Pull-down always reloads page 1, and its result replaces the list.
	 */
	public static void refreshData(DynArticleRecommend activity) {
		activity.requestPage(REFHEAD_WHAT, 1);
	}

	public static void openDetail(DynArticleRecommend activity, int tid, String pid, boolean isList, String contentId) {
		activity.goNext(tid, pid, isList, contentId);
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vo) {
		setContentView(R.layout.dyn_list_page);
		containerVo = (DynArticleRecommendVo) vo.getMyBaseDynPageVo();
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
		listView.setonRefreshListener(new DynArticleRecommendRefreshListener(this), true);
		listView.setonFootRefreshListener(new DynArticleRecommendFootRefreshListener(this));
		listView.setOnItemClickListener(new DynArticleRecommendItemClickListener(this));
		adapter = new DynArticleRecommendAdapter(context, dataList);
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
		// Example: itemNum 10 and page 2 append "pageSize":"10","currPage":"2" after the fid
		// field.
		value.add(baseParam + "\"fid\":\"" + contentId + "\",\"pageSize\":\"" + containerVo.getItemNum()
				+ "\",\"currPage\":\"" + page + "\"} ");
		doSoapReqest(what, publicHandler, param, value, containerVo.getDomainName(), containerVo.getSubmitURL(),
				containerVo.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynArticleRecommendProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		// The refresh indicators are stopped before any early return, so an empty or failed
		// response does not leave them running.
		if (msg.what == REFHEAD_WHAT) {
			listView.onHeadRefreshComplete();
		} else if (msg.what == REFFOOT_WHAT) {
			listView.onFootRefreshComplete();
		}
		if (checkNull(result)) {
			return;
		}
		Type type;
		if (msg.what == INITDATA_WHAT) {
			type = new DynArticleRecommendListToken(this).getType();
		} else if (msg.what == REFHEAD_WHAT) {
			type = new DynArticleRecommendHeadReturnListToken(this).getType();
		} else {
			type = new DynArticleRecommendFootReturnListToken(this).getType();
		}
		List<DynArticleRecommendReturnVo> page = jsonParse.parseJson2List(result, type);
		if (page == null) {
			load.show(R.string.loadFail, true, false);
			return;
		}
		// The initial load and pull-down replace the list and restart paging; only a foot load
		// appends. After each success footcurrPage names the next page, so it is 2 after the first
		// load.
		if (msg.what != REFFOOT_WHAT) {
			dataList.clear();
			footcurrPage = 1;
		}
		dataList.addAll(page);
		footcurrPage++;
		// The total count is read from the first item, so an empty page skips the no-more-data
		// check.
		if (page.size() > 0) {
			listView.onFootNodata(FunctionPublic.str2int(page.get(0).getCount()), dataList.size());
		}
		adapter.notifyDataSetChanged();
	}
}
