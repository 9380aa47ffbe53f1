/*
 * Shows the saved collection items in a list under a top bar, styling the bar, buttons, background
 * and list divider from the parsed page settings. Every resume shows the progress view and starts
 * a CollectionLoader thread. When the handler gets message 3 it either binds a new adapter or
 * shows the no-data prompt. The right bar button flips every item's show flag together and sends
 * COLLECTION_SHOWMENU so the list redraws. deleteData removes a row from the database and from
 * pageItems, then sends DELELEDATA_WHAT, so all view updates pass through publicHandler into
 * onHandlerReturn.
 */
package com.sollavan.mcd33125.activity.simpleheight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simpleheight.CollectionAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.CollectionItemClickListener;
import unnamed.CollectionLoader;
import unnamed.CollectionPageParser;
import unnamed.HCollectionLongClickListener;

public class HCollection extends BaseDynPageActivity
{

	/**
	 * Cast from the template result in onTempVoCreate; initTopMenu and initWidget both read it, so
	 * it must be assigned before they run.
	 */
	private HCollectionPageVo pageVo;

	/** 全部收藏集合 **/
	public ArrayList<HCollectionPageItemVo> pageItems;

	private LinearLayout fra_back;

	private LinearLayout lay_menutop;

	private Button btn_menuback;

	private Button btn_menuedit;

	private CollectionAdapt adapter;

	private ListView listView;

	public int selectedIndex = 0;

	/**
	 * Message code for redrawing after the show flags change; it shares publicHandler with 3 and
	 * DELELEDATA_WHAT, so it must differ from both to reach its own case.
	 */
	public static final int COLLECTION_SHOWMENU = 8;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult temp)
	{
		setContentView(R.layout.h_collection);
		pageVo = (HCollectionPageVo) temp.getPageVo();
		// Assigned here because initData, called from every onResume, shows this progress view.
		load = (LoadDataProgress) findViewById(R.id.pd_public);
		initTopMenu();
		initWidget();
	}

	@Override
	protected void onResume()
	{
		// Reloads on every resume, so changes made on another page appear on return.
		initData();
		super.onResume();
	}

	// 初始化顶部按钮
	private void initTopMenu()
	{
		lay_menutop = (LinearLayout) findViewById(R.id.lay_menutop);
		btn_menuback = (Button) findViewById(R.id.btn_menuback);
		btn_menuedit = (Button) findViewById(R.id.btn_menuedit);
		FunctionPublic.setBackground(lay_menutop, pageVo.getHisBarBgType(),
		        pageVo.getHisBarBgPic(), pageVo.getHisBarBgColor());
		ButtonColorFilter.setButtonFocusChanged(btn_menuback);
		ButtonColorFilter.setButtonFocusChanged(btn_menuedit);

		// Any flag other than "1", null included, hides the bar and returns early, so neither bar
		// button gets a click listener.
		if ("1".equals(pageVo.getHisBarShowFlag()) == false)
		{
			lay_menutop.setVisibility(View.GONE);
			return;
		}
		String height = pageVo.getHisBarHeight();
		lay_menutop.getLayoutParams().height = FunctionPublic.scaleNumber(height);

		// Type "2" sizes the image to the bar height and "1" shows text on a transparent
		// background. Any other value makes the button INVISIBLE, which keeps its space, unlike
		// GONE.
		if ("2".equals(pageVo.getHisLeftBtnType()))
		{
			FunctionPublic.setViewBackByHieght(btn_menuback,
			        pageVo.getHisLeftBtnPic(), height);
		}
		else if ("1".equals(pageVo.getHisLeftBtnType()))
		{
			btn_menuback.setBackgroundColor(Color.TRANSPARENT);
			btn_menuback.setText(pageVo.getHisLeftBtnText());
		}
		else
		{
			btn_menuback.setVisibility(View.INVISIBLE);
		}
		// right
		if ("2".equals(pageVo.getHisRightBtnType()))
		{
			FunctionPublic.setViewBackByHieght(btn_menuedit,
			        pageVo.getHisRightBtnPic(), height);
		}
		else if ("1".equals(pageVo.getHisRightBtnType()))
		{
			btn_menuedit.setBackgroundColor(Color.TRANSPARENT);
			btn_menuedit.setText(pageVo.getHisRightBtnText());
		}
		else
		{
			btn_menuedit.setVisibility(View.INVISIBLE);
		}

		btn_menuback.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				pageBack();
			}
		});

		btn_menuedit.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (pageItems != null)
				{
					// The first item decides the direction: if it is shown, all are hidden,
					// otherwise all are shown, so mixed flags end uniform. An empty list takes the
					// else branch, loops zero times and still sends the message.
					if (pageItems.size() > 0 && pageItems.get(0).isShow())
					{
						for (int i = 0; i < pageItems.size(); i++)
						{
							pageItems.get(i).setShow(false);
						}
					}
					else
					{
						for (int i = 0; i < pageItems.size(); i++)
						{
							pageItems.get(i).setShow(true);
						}
					}
					Message msg = publicHandler.obtainMessage();
					msg.what = COLLECTION_SHOWMENU;
					publicHandler.sendMessage(msg);
				}
			}
		});
	}

	// 处理2 主页面数据显示
	@Override
	protected void initWidget()
	{
		fra_back = (LinearLayout) findViewById(R.id.fly_back);
		FunctionPublic.setBackground(fra_back, pageVo.getBgType() + "",
		        pageVo.getBgPic(), pageVo.getBgColor());
		listView = (ListView) findViewById(R.id.ls_collection);
		FunctionPublic.setDevider(listView, pageVo.getDividerType(),
		        pageVo.getDividerPic(), pageVo.getDividerColor(),
		        pageVo.getDividerHeight());

		listView.setOnItemClickListener(new CollectionItemClickListener(this));
		listView.setOnItemLongClickListener(new HCollectionLongClickListener(
		        this));
	}

	@Override
	public void initData()
	{
		// The handler's case 3 later hides this view or switches it to the no-data text.
		load.show(R.string.public_prompt_load_start, true, true, "100");
		new Thread(new CollectionLoader(this)).start();

	}

	public void deleteData(int which)
	{
		// which must be a valid index into pageItems. The row is deleted by its id before it
		// leaves the list, and arg1 of 1 is what the handler treats as success.
		new CollectionDao(context).delete("" + pageItems.get(which).get_id());
		pageItems.remove(which);
		Message msg = publicHandler.obtainMessage();
		msg.what = DELELEDATA_WHAT;
		msg.arg1 = 1;
		publicHandler.sendMessage(msg);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new CollectionPageParser(this);
	}

	/**
	 * isList is not passed on; goNext receives true on every call.
	 */
	public static void openNext(HCollection activity, int templateId,
	        String pid, boolean isList, String contentId)
	{
		activity.goNext(templateId, pid, true, contentId);
	}

	public static Context contextOf(HCollection activity)
	{
		return activity.context;
	}

	@Override
	protected void onHandlerReturn(String flag, Message msg)
	{
		switch (msg.what)
		{
		// 数据加载完成
		case 3:
			// A null or empty list leaves the adapter unbound and shows the no-data prompt. Each
			// load builds a new adapter rather than refreshing the old one.
			if (pageItems != null && pageItems.size() > 0)
			{
				load.hidden();
				adapter = new CollectionAdapt(context, pageItems, pageVo, this);
				listView.setAdapter(adapter);
			}
			else
			{
				load.show(R.string.public_prompt_load_end_no_data, true, false,
				        "100");
			}
			break;
		case COLLECTION_SHOWMENU:
			if (pageItems != null && pageItems.size() > 0)
			{
				adapter.notifyDataSetChanged();
			}
			break;
		// 删除结果
		case DELELEDATA_WHAT:
			// deleteData always sets arg1 to 1, so the failure toast shows only for a message of
			// this code sent from elsewhere.
			if (msg.arg1 == 1)
			{
				adapter.notifyDataSetChanged();
				showToast("删除成功");
			}
			else
			{
				showToast("删除失败");
			}
			break;
		default:
			break;
		}
	}
}
