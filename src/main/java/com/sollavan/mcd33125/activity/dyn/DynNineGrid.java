package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;

import com.sollavan.mcd.vo.dyn.DynNineGridVo;
import com.sollavan.mcd.vo.dynreturn.DynNineGridReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynNineGridAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DynNineGridFootRefreshListener;
import unnamed.DynNineGridParsedProvider;
import unnamed.DynNineGridRefreshListener;
import unnamed.DynNineGridReturnListToken;
import unnamed.DynNineGridHeadReturnListToken;
import unnamed.DynNineGridFootReturnListToken;

/**
 * 九宫格：1 首次加载，2 下拉刷新第一页，3 加载下一页
 */
public class DynNineGrid extends BaseDynPageActivity {
	private DynNineGridVo pageVo;
	private PullDownListView listView;
	private DynNineGridAdapter adapter;
	private List<DynNineGridReturnVo> gridItems = new ArrayList<DynNineGridReturnVo>();

	public void refreshGrid() {
		// Pull-down always asks for page 1, and its reply resets paging.
		requestPage(REFHEAD_WHAT, 1);
	}

	public void loadMoreGrid() {
		// footcurrPage already points at the page after the last one loaded.
		requestPage(REFFOOT_WHAT, footcurrPage);
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempvo) {
		setContentView(R.layout.dyn_nine_grid);
		pageVo = (DynNineGridVo) tempvo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadData);
		baseParam = initBaseParam(pageVo);
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground(findViewById(R.id.fra_back), pageVo.getBgType() + "", pageVo.getBgPic(),
				pageVo.getBgColor());
		listView = (PullDownListView) findViewById(R.id.pulldownList_grid);
		listView.setonRefreshListener(new DynNineGridRefreshListener(this), true);
		listView.setonFootRefreshListener(new DynNineGridFootRefreshListener(this));
		listView.setDividerHeight(0);
		adapter = new DynNineGridAdapter(this, gridItems);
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
		return new DynNineGridParsedProvider(this);
	}

	@Override
	protected void onHandlerReturn(String jsonData, Message msg) {
		// Close the header or footer before the empty check, so a failed refresh still ends its
		// animation.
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
			type = new DynNineGridReturnListToken(this).getType();
		} else if (msg.what == REFHEAD_WHAT) {
			type = new DynNineGridHeadReturnListToken(this).getType();
		} else {
			type = new DynNineGridFootReturnListToken(this).getType();
		}
		List<DynNineGridReturnVo> items = jsonParse.parseJson2List(jsonData, type);
		// 第一页替换全部格子，下一页接在后面
		if (msg.what != REFFOOT_WHAT) {
			gridItems.clear();
			// Set to 1 here and advanced below, so after any first page footcurrPage is 2.
			footcurrPage = 1;
		}
		gridItems.addAll(items);
		adapter.notifyDataSetChanged();
		// The total count is read from the first item, so an empty page does not update the
		// footer.
		if (items.size() > 0) {
			listView.onFootNodata(FunctionPublic.str2int(items.get(0).getCount()), gridItems.size());
		}
		// Advanced even when a next page came back empty.
		footcurrPage++;
	}
}
