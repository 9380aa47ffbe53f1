package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.sollavan.mcd.vo.dyn.DynMessageShowVo;
import com.sollavan.mcd.vo.dynreturn.DynSuggestReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynSuggestAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.LinkedList;
import java.util.List;

import unnamed.DynMessageShowProvider;

/**
 * 留言列表：服务器上已提交的留言
 */
public class DynMessageShow extends BaseDynPageActivity {
	private DynMessageShowVo pageVo;
	/**
	 * The adapter is built over this list.
	 */
	private LinkedList<DynSuggestReturnVo> itemList = new LinkedList<DynSuggestReturnVo>();
	private DynSuggestAdapter adapter;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempvo) {
		setContentView(R.layout.dyn_message_show);
		pageVo = (DynMessageShowVo) tempvo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadData);
		baseParam = initBaseParam(pageVo);
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground(findViewById(R.id.fra_back), pageVo.getBgType() + "", pageVo.getBgPic(),
				pageVo.getBgColor());
		adapter = new DynSuggestAdapter(this, itemList);
		((ListView) findViewById(R.id.listView_message)).setAdapter(adapter);
	}

	@Override
	public void initData() {
		load.show(R.string.loadData, true, true, "100");
		initArray();
		param.add("json");
		// Always page 1, so only the first getItemNum() messages are ever shown. This page has no
		// paging.
		value.add(baseParam + "\"fid\":\"" + contentId + "\",\"pageSize\":\"" + pageVo.getItemNum()
				+ "\",\"currPage\":\"1\"} ");
		doSoapReqest(INITDATA_WHAT, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMessageShowProvider(this);
	}

	@Override
	protected void onHandlerReturn(String jsonData, Message msg) {
		// An empty reply keeps the rows already shown.
		if (!checkNull(jsonData)) {
			List<DynSuggestReturnVo> items = jsonParse.parseJson2List(jsonData,
					new TypeToken<List<DynSuggestReturnVo>>() {
					}.getType());
			// Each reply replaces the whole list rather than appending to it.
			itemList.clear();
			itemList.addAll(items);
			adapter.notifyDataSetChanged();
		}
	}
}
