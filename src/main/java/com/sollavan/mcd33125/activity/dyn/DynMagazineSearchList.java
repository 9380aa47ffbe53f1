/*
 * Runs a magazine search page. On creation it styles the page and requests suggested keywords,
 * which initKeyWordData lays out two per row. Tapping a keyword or the search button resets
 * footcurrPage to 1 and calls refFootData, which sends a paged query. onHandlerReturn appends each
 * parsed page to resultList; for page one it rebuilds the adapter through initDynData, and for
 * later pages it only refreshes the adapter. The static helpers let the separate refresh,
 * foot-refresh and item-click listener classes reach the paging counter, refFootData and goNext,
 * while the clear button hides the results and shows the keyword rows again.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.MyAlphaAnima;
import com.sollavan.mcd.vo.dyn.DynMagazineSearchItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineSearchVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineSearchReturnVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineSearchWordReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.dyn.DynMagazineSearchAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.DynMagazineSearchFootRefreshListener;
import unnamed.DynMagazineSearchItemClickListener;
import unnamed.DynMagazineSearchParserProvider;
import unnamed.DynMagazineSearchRefreshListener;
import unnamed.DynMagazineSearchReturnListToken;
import unnamed.SearchWordListToken;

/**
 * 期刊搜索页，包含关键字输入功能以及列表显示功能。
 */
public class DynMagazineSearchList extends BaseDynPageActivity {

	private LinearLayout lin_back;
	/**
	 * 搜索栏
	 */
	private LinearLayout lin_search;
	/**
	 * Container for the keyword rows; it is hidden while results are shown and visible otherwise.
	 */
	LinearLayout lin_keyword;
	/**
	 * 编辑框
	 */
	EditText searchEdit;
	/**
	 * 搜索按钮
	 */
	private Button btn_search;
	/**
	 * 清除按钮
	 */
	Button btn_clear;

	/**
	 * 搜索结果列表
	 */
	PullDownListView listView;

	private DynMagazineSearchAdapter adapter;

	/**
	 * 当前查询关键字
	 */
	public String keyword;
	/**
	 * Keywords from the INITDATA reply; initKeyWordData does nothing while this is null.
	 */
	ArrayList<DynMagazineSearchWordReturnVo> keyWordList;
	/**
	 * Items parsed from the most recent search page reply.
	 */
	private ArrayList<DynMagazineSearchReturnVo> itemVoList;

	/**
	 * The adapter is built around this same list, so later pages are appended here and shown by
	 * calling notifyDataSetChanged.
	 */
	public LinkedList<DynMagazineSearchReturnVo> resultList = new LinkedList<DynMagazineSearchReturnVo>();
	/**
	 * Item-level configuration; entry 0 supplies the search endpoint and the adapter's item style,
	 * so refFootData and initDynData need at least one entry.
	 */
	public ArrayList<DynMagazineSearchItemVo> itemVos;

	private DynMagazineSearchVo pageVo;

	/**
	 * 当前页数加一，返回加一前的页数
	 */
	public static int nextFootPage(DynMagazineSearchList context) {
		// Post-increment: when footcurrPage is 2, this returns 2 and leaves footcurrPage at 3.
		return context.footcurrPage++;
	}

	public static void goNextPage2(DynMagazineSearchList context, int index, String id, boolean bl, String packId) {
		context.goNext(index, id, true, packId);
	}

	/**
	 * 刷新底部数据，即加载数据
	 * 
	 * @param key 关键字
	 * @param foot_page 当前分页数
	 */
	public static void refreshFootData(DynMagazineSearchList context, String key, int foot_page) {
		context.refFootData(key, foot_page);
	}

	/**
	 * 获取当前页数
	 * 
	 * @return 当前页数
	 */
	public static int getFootPage(DynMagazineSearchList context) {
		return context.footcurrPage;
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult mTempVoResult) {
		setContentView(R.layout.dyn_magazine_search);
		pageVo = ((DynMagazineSearchVo) mTempVoResult.getMyBaseDynPageVo());
		itemVos = (ArrayList<DynMagazineSearchItemVo>) mTempVoResult.getMyBaseDynPageItemVoList();
		// The progress widget and baseParam are set before initData, which shows the widget and
		// sends the first request.
		load = (LoadDataProgress) findViewById(R.id.dyn_productIntro_loadLinear);
		baseParam = initBaseParam(pageVo);
		lin_back = (LinearLayout) findViewById(R.id.dyn_magazineSearch_LinearLayout);
		FunctionPublic.setBackground(lin_back, "" + pageVo.getBgType(), pageVo.getBgPic(), pageVo.getBgColor());
		// Widgets and listeners are set up before the keyword request is sent, so the reply can
		// fill lin_keyword.
		initWidget();
		initData();
	}

	@Override
	protected void initWidget() {
		listView = (PullDownListView) findViewById(R.id.dyn_magazineSearch_list);
		searchEdit = (EditText) findViewById(R.id.dyn_magazineSearch_editText);
		btn_search = (Button) findViewById(R.id.dyn_magazineSearch_searchBtn);
		btn_clear = (Button) findViewById(R.id.dyn_magazineSearch_clearBtn);
		lin_search = (LinearLayout) findViewById(R.id.dyn_magazineSearch_search_LinearLayout);
		lin_keyword = (LinearLayout) findViewById(R.id.dyn_magazineSearch_keyword_linear);

		FunctionPublic.setBackground(lin_search, pageVo.getSearchBarBGType(), pageVo.getSearchBarBGPic(), pageVo.getSearchBarBGColor());
		FunctionPublic.setViewBackByHieght(btn_search, pageVo.getSearchBarButtonPic(), "30");
		FunctionPublic.setViewBackByHieght(btn_clear, pageVo.getSearchBarClearBtnPic(), "30");

		btn_clear.setOnTouchListener(new MyAlphaAnima());
		btn_search.setOnTouchListener(new MyAlphaAnima());

		searchEdit.setHint(pageVo.getSerachPrompt());// 设置编辑框内提示语
		searchEdit.setHighlightColor(Color.DKGRAY);// 设置选中文字的高亮颜色

		listView.setonRefreshListener(new DynMagazineSearchRefreshListener(this), false);
		listView.setonFootRefreshListener(new DynMagazineSearchFootRefreshListener(this));
		listView.setOnItemClickListener(new DynMagazineSearchItemClickListener(this));

		// The result list stays hidden until the first page of results arrives.
		listView.setVisibility(View.GONE);

		btn_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new search always restarts at page 1, which makes the reply rebuild the list
				// through initDynData instead of appending to it.
				footcurrPage = 1;
				keyword = searchEdit.getText().toString();
				refFootData(keyword, footcurrPage);
			}
		});

		btn_clear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listView.setVisibility(View.GONE);
				btn_clear.setVisibility(View.GONE);

				lin_keyword.setVisibility(View.VISIBLE);
				// Rebuilds the keyword rows from the stored keyWordList, without a new server
				// request.
				initKeyWordData();
			}
		});
	}

	final void initKeyWordData() {
		btn_clear.setVisibility(View.GONE);
		if (keyWordList != null) {
			lin_keyword.removeAllViews();

			int size = keyWordList.size();
			// Each row fills the container's width, with a 10-pixel margin on every side.
			LinearLayout.LayoutParams linearList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			linearList.setMargins(10, 10, 10, 10);

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// 每行放两个关键字
			for (int i = 0; i < size; i++) {
				View view = inflater.inflate(R.layout.dyn_magazine_search_keyword_list_item, null);
				TextView txt_keyword_left = (TextView) view.findViewById(R.id.dyn_magazineSearch_keyword_list_item_leftTxt);
				TextView txt_keyword_right = (TextView) view.findViewById(R.id.dyn_magazineSearch_keyword_list_item_rightTxt);
				ImageView txt_keyword_leftPic = (ImageView) view.findViewById(R.id.dyn_magazineSearch_keyword_list_item_leftImg);
				ImageView txt_keyword_rightPic = (ImageView) view.findViewById(R.id.dyn_magazineSearch_keyword_list_item_rightImg);

				FunctionPublic.setBackground(pageVo.getKeyBgPic(), txt_keyword_left);
				FunctionPublic.setBackground(pageVo.getKeyBgPic(), txt_keyword_right);

				FunctionPublic.setBackground(pageVo.getKeyLeftPic(), txt_keyword_leftPic);
				FunctionPublic.setBackground(pageVo.getKeyLeftPic(), txt_keyword_rightPic);

				// The keyword's index is stored as the view id, so the click handler can read it
				// back with getId and look up the keyword again.
				txt_keyword_left.setId(i);
				txt_keyword_left.setText(keyWordList.get(i).getKeyWord());
				txt_keyword_left.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						searchEdit.setText(keyWordList.get(v.getId()).getKeyWord());

						footcurrPage = 1;
						keyword = searchEdit.getText().toString();
						refFootData(keyword, footcurrPage);
					}
				});
				txt_keyword_left.setOnTouchListener(new MyAlphaAnima());

				// Each row fades in over 500 ms, starting 50 ms later per index; for example, the
				// row starting at index 4 begins after 200 ms.
				Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
				alpha.setDuration(500);
				alpha.setStartOffset(i * 50);

				txt_keyword_left.setAnimation(alpha);
				txt_keyword_leftPic.setAnimation(alpha);
				// The right slot gets keyword i + 1 when it exists; with 5 keywords, the last
				// row's right slot and icon are made INVISIBLE, so they keep their space.
				if ((i + 1) < size) {
					txt_keyword_right.setId(i + 1);
					txt_keyword_right.setText(keyWordList.get(i + 1).getKeyWord());
					txt_keyword_right.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							searchEdit.setText(keyWordList.get(v.getId()).getKeyWord());

							footcurrPage = 1;
							keyword = searchEdit.getText().toString();
							refFootData(keyword, footcurrPage);
						}
					});
					txt_keyword_right.setOnTouchListener(new MyAlphaAnima());

					Animation alpha1 = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
					alpha1.setDuration(500);
					alpha1.setStartOffset(i * 50);

					txt_keyword_right.setAnimation(alpha1);
					txt_keyword_rightPic.setAnimation(alpha1);
				} else {
					txt_keyword_right.setVisibility(View.INVISIBLE);
					txt_keyword_rightPic.setVisibility(View.INVISIBLE);
				}
				// Together with the loop's own increment, this advances i by two per row, so 5
				// keywords give rows starting at indexes 0, 2 and 4.
				i++;
				lin_keyword.addView(view, linearList);
			}
		}
	}

	/**
	 * Shows the first page of results: resultList is replaced by itemVoList, and a new adapter is
	 * built with the first item style.
	 */
	private void initDynData() {
		/**
		 * 将搜索结果填充到resultList中并显示列表，没有结果时显示关键字
		 */
		if ((itemVoList != null) && (pageVo != null)) {
			resultList.clear();
			resultList.addAll(itemVoList);
			adapter = new DynMagazineSearchAdapter(context, resultList, itemVos.get(0));
			listView.setAdapter(adapter);
			// onFootNodata receives the total count reported on the first item and the number of
			// items loaded, for example 23 and 10; an empty page skips this call.
			if (itemVoList.size() > 0) {
				listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), resultList.size());
			}
			listView.setVisibility(View.VISIBLE);

			lin_keyword.setVisibility(View.GONE);
			btn_clear.setVisibility(View.VISIBLE);
		} else {
			// Without a parsed page or page configuration, the view falls back to the keyword
			// rows.
			listView.setVisibility(View.GONE);

			lin_keyword.setVisibility(View.VISIBLE);
			btn_clear.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {
		/**
		 * 清空结果列表，并向服务器端请求关键字数据
		 */
		if (resultList != null) {
			resultList.clear();
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

		load.show(R.string.progress_loading, true, true, "100");
		initArray();
		param.add("json");
		// Requests up to 15 keywords for the configured data publish page; the reply is handled
		// under INITDATA_WHAT.
		value.add(baseParam + "\"dataPid\":\"" + pageVo.getDataPublishPageId() + "\"," + "\"pageSize\":\"15\"} ");
		doSoapReqest(INITDATA_WHAT, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(), pageVo.getFunctionName());
	}

	// 刷新底部数据功能，包括加载等待信息。
	private void refFootData(String key, int foot_page) {
		initArray();

		// The soft keyboard is hidden for every search, including taps on keyword rows.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);// 隐藏键盘

		// The full progress overlay is shown only for page 1; later pages get only the list footer
		// refresh, which onHandlerReturn completes.
		if (foot_page == 1) {
			load.show(R.string.progress_loading, true, true, "100");
		}

		// 转义关键字中的反斜杠和引号，避免破坏请求的JSON
		String safeKey = key == null ? null : key.replace("\\", "\\\\").replace("\"", "\\\"");

		param.add("json");
		// Each search asks for 10 items by fid, keyword and currPage, using the endpoint from
		// itemVos entry 0; the reply comes back under REFFOOT_WHAT.
		value.add(baseParam + "\"fid\":\"" + contentId + "\","
				+ "\"pageSize\":\"10\","
				+ "\"keyword\":\"" + safeKey + "\"," + "\"currPage\":\"" + foot_page + "\"} ");
		doSoapReqest(REFFOOT_WHAT, publicHandler, param, value, itemVos.get(0).getDomainName(), itemVos.get(0).getSubmitURL(), itemVos.get(0).getFunctionName());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMagazineSearchParserProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		if (msg.what == REFFOOT_WHAT) {
			// The footer refresh is completed first for every search reply, including empty ones.
			listView.onFootRefreshComplete();
		}
		// An empty reply to either request shows the no-result toast and hides the progress
		// overlay.
		if (checkNull(result)) {
			showToast(R.string.tip_noresultlistview);
			load.hidden();
		} else {
			switch (msg.what) {
				case INITDATA_WHAT:
					Type keyWord = new SearchWordListToken(this).getType();
					// 解析数据
					keyWordList = (ArrayList<DynMagazineSearchWordReturnVo>) jsonParse.parseJson2ChildList(result, keyWord);

					initKeyWordData();

					break;
				case REFFOOT_WHAT:
					Type type = new DynMagazineSearchReturnListToken(this).getType();
					// 解析数据
					itemVoList = (ArrayList<DynMagazineSearchReturnVo>) jsonParse.parseJson2List(result, type);

					// Each page is appended here; on page 1, initDynData then clears resultList
					// and refills it with just this page, dropping results from an earlier search.
					for (int i = 0; i < itemVoList.size(); i++) {
						resultList.addLast(itemVoList.get(i));
					}

					if (footcurrPage == 1) {
						initDynData();
					} else {
						if (itemVoList.size() > 0) {
							listView.onFootNodata(FunctionPublic.str2int(itemVoList.get(0).getCount()), resultList.size());
						}
						// For pages after the first, the adapter built on page 1 already wraps
						// resultList, so refreshing it shows the appended items.
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}
	}

}
