package com.sollavan.mcd33125.activity.dyn;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.sollavan.mcd.vo.dyn.DynArticleIntroVo;
import com.sollavan.mcd.vo.dynreturn.DynArticleIntroReturnChildVo;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArticleChildListToken;
import unnamed.CallButtonListener;
import unnamed.DynArticleIntroDialogListener;
import unnamed.DynArticleIntroParserProvider;

/**
 * 文章简介：各段标题和内容，拨打电话按钮
 */
public class DynArticleIntro extends BaseDynPageActivity {

	private DynArticleIntroVo pageVo;

	private ListView listView;

	/**
	 * Gives the listeners outside this class access to the page context.
	 */
	public static Context getHostContext(DynArticleIntro intro) {
		return intro.context;
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult vo) {
		// Order matters: the layout must be set before findViewById, and baseParam before initData
		// builds the request.
		setContentView(R.layout.dyn_article_intro);
		pageVo = (DynArticleIntroVo) vo.getMyBaseDynPageVo();
		load = (LoadDataProgress) findViewById(R.id.loadData);
		baseParam = initBaseParam(pageVo);
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground((FrameLayout) findViewById(R.id.fra_back), pageVo.getBgType(), pageVo.getBgPic(),
				pageVo.getBgColor());
		listView = (ListView) findViewById(R.id.dyn_article_list);
		((Button) findViewById(R.id.dyn_article_call)).setOnClickListener(new CallClickListener(this));
	}

	@Override
	public void initData() {
		load.show(R.string.loadData, true, true, "100");
		initArray();
		param.add("json");
		// baseParam must leave the JSON object open; only the fid field and the closing brace are
		// appended here.
		value.add(baseParam + "\"fid\":\"" + contentId + "\"} ");
		doSoapReqest(INITDATA_WHAT, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynArticleIntroParserProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		if (checkNull(result)) {
			return;
		}
		List<DynArticleIntroReturnChildVo> children = jsonParse.parseJson2ChildList(result,
				new ArticleChildListToken(this).getType());
		// A result that cannot be parsed shows the failure text and leaves the list unchanged.
		if (children == null) {
			load.show(R.string.loadFail, true, false);
			return;
		}
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (DynArticleIntroReturnChildVo child : children) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("title", child.getTitle());
			row.put("content", child.getContent());
			rows.add(row);
		}
		// Each section's title and content fill the two text views of dyn_list_item; an empty
		// result gives an empty list.
		listView.setAdapter(new SimpleAdapter(context, rows, R.layout.dyn_list_item, new String[] { "title", "content" },
				new int[] { R.id.dyn_item_title, R.id.dyn_item_subtitle }));
	}

	/**
	 * 拨打电话按钮：先确认再拨号
	 */
	public static class CallClickListener implements View.OnClickListener {

		/**
		 * Kept so the dialog listeners can reach the page.
		 */
		public final DynArticleIntro outer;

		CallClickListener(DynArticleIntro outer) {
			this.outer = outer;
		}

		@Override
		public void onClick(View v) {
			// The dialog is attached to the main activity rather than to this page.
			new IphoneDialog.Builder(HQCHApplication.mainActivity).setTitle("拨打电话").setMessage("确定拨打4000000000吗？")
					.setPositiveButton(R.string.confirm, new CallButtonListener(this))
					.setNegativeButton(R.string.cancel, new DynArticleIntroDialogListener(this)).create().show();
		}
	}
}
