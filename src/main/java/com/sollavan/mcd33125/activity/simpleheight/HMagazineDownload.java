/*
 * Runs a download manager screen with three tabs (magazines, mp3 and mp4). Each tab is a ListView
 * inside a ViewFlipper, backed by its own DownloadInfo list, its own map of row views and its own
 * DownLoadListAdapt. Creation starts a loader thread and builds the widgets, and initAdapter binds
 * the three lists. While resumed, the activity is stored in Main.downShowAct, and onDestroy clears
 * it. Most IDownLoad callbacks copy fields into a Bundle keyed "type" and "urlstr" and post it to
 * downHandler under codes 1, 2, 4, 5, 6 or 7. Pause and resume go straight to Main.downService,
 * and the right bar button toggles delete flags and posts code 8.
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
import android.widget.ViewFlipper;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.simpleheight.HMagazineDownloadVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.service.IDownLoad;
import com.sollavan.mcd33125.adapter.simpleheight.DownLoadListAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HMagazineDownloadMagazineClickListener;
import unnamed.HMagazineDownloadHandler;
import unnamed.HMagazineDownloadLoader;
import unnamed.HMagazineDownloadParsedProvider;
import unnamed.HMagazineDownloadMp3ClickListener;
import unnamed.HMagazineDownloadMp4ClickListener;

public class HMagazineDownload extends BasePageActivity implements IDownLoad
{

	/**
	 * Assigned in onTempVoCreate before initWidget and the tab listener read its pictures and
	 * heights.
	 */
	public HMagazineDownloadVo magazinePageVo;

	LinearLayout topMenuLayout;

	Button rightMenuButton;

	private LinearLayout lay_menu;

	Button tabMagazineButton;

	Button tabMp3Button;

	Button tabMp4Button;

	ViewFlipper contentFlipper;

	/**
	 * Holds 0, 1 or 2 and always equals the flipper's displayed child index: magazine, mp3, mp4.
	 */
	int currentTab;

	/** 刊物列表 **/
	public List<DownloadInfo> magazineList = new ArrayList<DownloadInfo>();

	/** mp3列表 **/
	public List<DownloadInfo> mp3List = new ArrayList<DownloadInfo>();

	/** mp4列表 **/
	public List<DownloadInfo> mp4List = new ArrayList<DownloadInfo>();

	/**
	 * Refers to this activity itself and is what initAdapter hands to each adapter.
	 */
	private Context context = this;

	/** 列表适配器 **/
	public DownLoadListAdapt magazineAdapter;

	public DownLoadListAdapt mp3Adapter;

	public DownLoadListAdapt mp4Adapter;

	private ListView lv_magazine;

	private ListView lv_mp3;

	private ListView lv_mp4;

	public LoadDataProgress load;

	private Button btn_menuback;

	/** 刊物下载管理列表界面view **/
	public Map<String, LinearLayout> magazineViews = new HashMap<String, LinearLayout>();

	/** 语音下载管理列表界面view **/
	public Map<String, LinearLayout> mp3Views = new HashMap<String, LinearLayout>();

	/** 视频下载管理列表界面view **/
	public Map<String, LinearLayout> mp4Views = new HashMap<String, LinearLayout>();

	/**
	 * Built at field initialisation, so it exists before onTempVoCreate starts the loader thread.
	 * Every download callback and each delete toggle posts here.
	 */
	public HMagazineDownloadHandler downHandler = new HMagazineDownloadHandler(
	        this, null);

	/**
	 * Formats with exactly two decimals, for example 1.5 becomes "1.50" and 0.126 becomes "0.13".
	 */
	public DecimalFormat decimalFormat = new DecimalFormat("0.00");

	/** 数据初始化错误 **/
	public static final int INIT_DATA_ERROR = 101;

	/** 初始化数据 **/
	public static final int INIT_DATA = 100;

	// 刪除模式變換標記
	boolean deleteMode = true;

	/**
	 * Handles the three tab buttons by view id. The flipper moves only when a different tab is
	 * picked, but all three images are reapplied each time. The picked tab gets its second picture
	 * and the others their first. For example, the mp3 tab uses Pic11, Pic22 and Pic31.
	 */
	private class myBtnClick implements OnClickListener
	{
		HMagazineDownload activity;

		myBtnClick(HMagazineDownload activity)
		{
			this.activity = activity;
		}

		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.lay_menu_btn1:
				if (currentTab != 0)
				{
					contentFlipper.setDisplayedChild(0);
					currentTab = 0;
				}
				FunctionPublic.setViewBackByHeightNo(tabMagazineButton,
				        activity.magazinePageVo.getTabBtnPic12(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp3Button,
				        activity.magazinePageVo.getTabBtnPic21(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp4Button,
				        activity.magazinePageVo.getTabBtnPic31(),
				        activity.magazinePageVo.getTabHeight());
				break;

			case R.id.lay_menu_btn2:
				if (currentTab != 1)
				{
					contentFlipper.setDisplayedChild(1);
					currentTab = 1;
				}
				FunctionPublic.setViewBackByHeightNo(tabMagazineButton,
				        activity.magazinePageVo.getTabBtnPic11(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp3Button,
				        activity.magazinePageVo.getTabBtnPic22(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp4Button,
				        activity.magazinePageVo.getTabBtnPic31(),
				        activity.magazinePageVo.getTabHeight());
				break;

			case R.id.lay_menu_btn3:
				if (currentTab != 2)
				{
					contentFlipper.setDisplayedChild(2);
					currentTab = 2;
				}
				FunctionPublic.setViewBackByHeightNo(tabMagazineButton,
				        activity.magazinePageVo.getTabBtnPic11(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp3Button,
				        activity.magazinePageVo.getTabBtnPic21(),
				        activity.magazinePageVo.getTabHeight());
				FunctionPublic.setViewBackByHeightNo(tabMp4Button,
				        activity.magazinePageVo.getTabBtnPic32(),
				        activity.magazinePageVo.getTabHeight());
				break;
			}
		}
	}

	/**
	 * Lets code outside the class reach goNextPage; isList is not forwarded and true is always
	 * passed.
	 */
	public static void openNextPage(HMagazineDownload activity, int templateId,
	        String pid, boolean isList, String contentId,
	        String jsonParam)
	{
		activity.goNextPage(templateId, pid, true, contentId, jsonParam);
	}

	public static void initAdapterOf(HMagazineDownload activity)
	{
		activity.initAdapter();
	}

	/**
	 * Forwards exactly as openNextPage does.
	 */
	public static void startNextPage(HMagazineDownload activity, int templateId,
	        String pid, boolean isList, String contentId,
	        String jsonParam)
	{
		activity.goNextPage(templateId, pid, true, contentId, jsonParam);
	}

	@Override
	public void onTempVoCreate(Bundle savedInstanceState, TempVoResult temp)
	{
		setContentView(R.layout.h_magazinedownload);
		this.magazinePageVo = (HMagazineDownloadVo) temp.getPageVo();
		load = (LoadDataProgress) findViewById(R.id.pd_public);
		new Thread(new HMagazineDownloadLoader(this)).start();
		initWidget();
	}

	/***
	 * 
	 * @Description: 初始化数据
	 */
	private void initData()
	{
		new Thread(new HMagazineDownloadLoader(this)).start();
	}

	private void initDynData()
	{
		initAdapter();
	}

	/** 页面参数设置 **/
	private void initWidget()
	{
		// Without Main.downLoadDao no view is looked up or wired, and every view field stays null.
		if (Main.downLoadDao != null)
		{
			contentFlipper = (ViewFlipper) findViewById(R.id.filpper_data);
			lv_magazine = (ListView) findViewById(R.id.lv_middle);
			lv_mp3 = (ListView) findViewById(R.id.lv_bottom);
			lv_mp4 = (ListView) findViewById(R.id.lv_right);

			FunctionPublic.setBackground(contentFlipper,
			        magazinePageVo.getBgType() + "",
			        magazinePageVo.getBgPic(), magazinePageVo.getBgColor());
			FunctionPublic.setDevider(lv_magazine,
			        magazinePageVo.getDividerType(),
			        magazinePageVo.getDividerPic(),
			        magazinePageVo.getDividerColor(),
			        magazinePageVo.getDividerHeight());
			FunctionPublic.setDevider(lv_mp3,
			        magazinePageVo.getDividerType(),
			        magazinePageVo.getDividerPic(),
			        magazinePageVo.getDividerColor(),
			        magazinePageVo.getDividerHeight());
			FunctionPublic.setDevider(lv_mp4,
			        magazinePageVo.getDividerType(),
			        magazinePageVo.getDividerPic(),
			        magazinePageVo.getDividerColor(),
			        magazinePageVo.getDividerHeight());

			topMenuLayout = (LinearLayout) findViewById(R.id.download_top_layout);
			btn_menuback = (Button) findViewById(R.id.download_left_btn);
			rightMenuButton = (Button) findViewById(R.id.download_right_btn);

			// The height is read from the layout params already inflated, not from the page
			// settings. It is made a string because scaleNumber and setViewBackByHieght take
			// strings.
			String height = topMenuLayout.getLayoutParams().height + "";
			// A flag other than "1" hides only the bar. The tab buttons and list listeners below
			// are still set up.
			if ("1".equals(magazinePageVo.getHisBarShowFlag()) == false)
			{
				topMenuLayout.setVisibility(View.GONE);
			}
			else
			{
				FunctionPublic.setBackground(topMenuLayout,
				        magazinePageVo.getHisBarBgType(),
				        magazinePageVo.getHisBarBgPic(),
				        magazinePageVo.getHisBarBgColor());
				ButtonColorFilter.setButtonFocusChanged(btn_menuback);
				topMenuLayout.getLayoutParams().height = FunctionPublic
				        .scaleNumber(height);

				if ("2".equals(magazinePageVo.getHisLeftBtnType()))
				{
					FunctionPublic.setViewBackByHieght(btn_menuback,
					        magazinePageVo.getHisLeftBtnPic(), height);
				}
				else if ("1".equals(magazinePageVo.getHisLeftBtnType()))
				{
					btn_menuback.setBackgroundColor(Color.TRANSPARENT);
					btn_menuback.setText(magazinePageVo.getHisLeftBtnText());
				}
				else
				{
					btn_menuback.setVisibility(View.INVISIBLE);
				}
				// right
				if ("2".equals(magazinePageVo.getHisRightBtnType()))
				{
					FunctionPublic.setViewBackByHieght(rightMenuButton,
					        magazinePageVo.getHisRightBtnPic(), height);
				}
				else if ("1".equals(magazinePageVo.getHisRightBtnType()))
				{
					rightMenuButton.setBackgroundColor(Color.TRANSPARENT);
					rightMenuButton.setText(magazinePageVo.getHisRightBtnText());
				}
				else
				{
					rightMenuButton.setVisibility(View.INVISIBLE);
				}
				btn_menuback.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						pageBack();
					}
				});

				rightMenuButton.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Each list flips by its own first item, so the three lists can end in
						// different states. Each call posts its own code 8, three in all.
						showHidenDeleteBtn(magazineList);
						showHidenDeleteBtn(mp3List);
						showHidenDeleteBtn(mp4List);

						// deleteMode starts true, so the first press sets it false and shows
						// HisRightEndBtnPic, and the next press restores HisRightBtnPic. The image
						// changes only when the right button type is "2".
						if (!deleteMode)
						{
							deleteMode = true;
							String height = topMenuLayout.getLayoutParams().height
							        + "";
							if ("2".equals(magazinePageVo.getHisRightBtnType()))
							{
								FunctionPublic.setViewBackByHieght(
								        rightMenuButton,
								        magazinePageVo.getHisRightBtnPic(),
								        height);
							}
						}
						else if (deleteMode)
						{
							deleteMode = false;
							String height = topMenuLayout.getLayoutParams().height
							        + "";
							if ("2".equals(magazinePageVo.getHisRightBtnType()))
							{
								FunctionPublic.setViewBackByHieght(
								        rightMenuButton,
								        magazinePageVo.getHisRightEndBtnPic(),
								        height);
							}
						}
					}
				});

			}

			lay_menu = (LinearLayout) findViewById(R.id.lay_menu);
			tabMagazineButton = (Button) findViewById(R.id.lay_menu_btn1);
			tabMp3Button = (Button) findViewById(R.id.lay_menu_btn2);
			tabMp4Button = (Button) findViewById(R.id.lay_menu_btn3);
			tabMagazineButton.setOnClickListener(new myBtnClick(this));
			tabMp3Button.setOnClickListener(new myBtnClick(this));
			tabMp4Button.setOnClickListener(new myBtnClick(this));
			// Opens on the magazine tab, matching the Pic12, Pic21 and Pic31 images applied below,
			// the same set a press on tab 1 applies.
			contentFlipper.setDisplayedChild(0);
			currentTab = 0;
			FunctionPublic.setBackground(lay_menu,
			        magazinePageVo.getTabBgType(),
			        magazinePageVo.getTabBgPic(),
			        magazinePageVo.getTabBgColor());
			// The tab bar height comes from the page settings, scaled the same way as the top bar.
			lay_menu.getLayoutParams().height = FunctionPublic
			        .scaleNumber(magazinePageVo.getTabHeight());
			FunctionPublic.setViewBackByHeightNo(tabMagazineButton,
			        magazinePageVo.getTabBtnPic12(),
			        magazinePageVo.getTabHeight());
			FunctionPublic.setViewBackByHeightNo(tabMp3Button,
			        magazinePageVo.getTabBtnPic21(),
			        magazinePageVo.getTabHeight());
			FunctionPublic.setViewBackByHeightNo(tabMp4Button,
			        magazinePageVo.getTabBtnPic31(),
			        magazinePageVo.getTabHeight());

			lv_mp3
			        .setOnItemClickListener(new HMagazineDownloadMp3ClickListener(
			                this));
			lv_mp4
			        .setOnItemClickListener(new HMagazineDownloadMp4ClickListener(
			                this));
			lv_magazine
			        .setOnItemClickListener(new HMagazineDownloadMagazineClickListener(
			                this));

		}
	}

	/** 初始化列表适配器 **/
	private void initAdapter()
	{
		// 初始化刊物列表适配器
		if (magazineList != null)
		{
			// Each adapter shares its list and view map with the activity. onNewDownLoad can
			// therefore append to the list and only needs to notify the adapter.
			magazineAdapter = new DownLoadListAdapt(context, magazineList,
			        magazineViews, HMagazineDownload.this, magazinePageVo);
			lv_magazine.setAdapter(magazineAdapter);
		}
		// 初始化MP3列表适配器
		if (mp3List != null)
		{
			mp3Adapter = new DownLoadListAdapt(context, mp3List, mp3Views,
			        HMagazineDownload.this, magazinePageVo);
			lv_mp3.setAdapter(mp3Adapter);
		}
		// 初始化MP4列表适配器
		if (mp4List != null)
		{
			mp4Adapter = new DownLoadListAdapt(context, mp4List, mp4Views,
			        HMagazineDownload.this, magazinePageVo);
			lv_mp4.setAdapter(mp4Adapter);
		}
	}

	@Override
	protected void onResume()
	{
		// Registers after the base resume. Pausing leaves the handle set; only onDestroy clears
		// it.
		super.onResume();
		// 下载service句柄
		Main.downShowAct = this;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears the static handle only if it still points here, so a newer instance that
		// registered in its own onResume keeps its handle.
		if (Main.downShowAct == this)
		{
			Main.downShowAct = null;
		}
	}

	@Override
	public void onNewDownLoad(DownloadInfo vo)
	{
		// Type 0 is magazine, 1 is mp3 and 2 is mp4, and any other type is ignored. A URL already
		// in the matching list is skipped, so a repeated event adds nothing. vo.getUrl() must be
		// non-null, and the adapter must already exist from initAdapter.
		switch (vo.getType())
		{

		// 刊物
		case 0:

			boolean isInMagazine = false;
			for (DownloadInfo mvo : magazineList)
			{
				if (vo.getUrl().equals(mvo.getUrl()))
				{
					isInMagazine = true;
					break;
				}
			}
			if (isInMagazine == false)
			{
				magazineList.add(vo);
				magazineAdapter.notifyDataSetChanged();
			}

			break;

		// mp3
		case 1:

			boolean isInMp3 = false;
			for (DownloadInfo mvo : mp3List)
			{
				if (vo.getUrl().equals(mvo.getUrl()))
				{
					isInMp3 = true;
					break;
				}
			}
			if (isInMp3 == false)
			{
				mp3List.add(vo);
				mp3Adapter.notifyDataSetChanged();
			}

			break;

		// mp4
		case 2:

			boolean isInMp4 = false;
			for (DownloadInfo mvo : mp4List)
			{
				if (vo.getUrl().equals(mvo.getUrl()))
				{
					isInMp4 = true;
					break;
				}
			}
			if (isInMp4 == false)
			{
				mp4List.add(vo);
				mp4Adapter.notifyDataSetChanged();
			}

			break;
		}
	}

	@Override
	public void onDownLoadStart(DownloadInfo vo)
	{
		// Only plain fields are copied, not the DownloadInfo itself. Start and full events also
		// carry "endpos".
		Bundle b = new Bundle();
		b.putInt("type", vo.getType());
		b.putString("urlstr", vo.getUrl());
		b.putInt("endpos", vo.getEndPos());
		Message msg = downHandler.obtainMessage();
		msg.what = 4;
		msg.setData(b);
		downHandler.sendMessage(msg);
	}

	@Override
	public void onDownLoadFinish(DownloadInfo vo)
	{
		Bundle b = new Bundle();
		b.putInt("type", vo.getType());
		b.putString("urlstr", vo.getUrl());
		Message msg = downHandler.obtainMessage();
		msg.what = 1;
		msg.setData(b);
		downHandler.sendMessage(msg);
	}

	@Override
	public void onDownLoading(Bundle b)
	{
		// The caller's Bundle is forwarded unchanged, so its keys are whatever the caller set.
		Message msg = downHandler.obtainMessage();
		msg.what = 2;
		msg.setData(b);
		downHandler.sendMessage(msg);
	}

	@Override
	public void onDownLoadPause(DownloadInfo vo)
	{
		// With no service running, the pause request is dropped silently; resume below behaves the
		// same way.
		if (Main.downService != null)
		{
			Main.downService.onDownLoadPause(vo);
		}
	}

	@Override
	public void onDownLoadResume(DownloadInfo vo)
	{
		if (Main.downService != null)
		{
			Main.downService.onDownLoadResume(vo);
		}
	}

	@Override
	public void onDownLoadError(DownloadInfo vo)
	{
		Bundle b = new Bundle();
		b.putInt("type", vo.getType());
		b.putString("urlstr", vo.getUrl());

		// Message.obtain() leaves the target unset, but downHandler.sendMessage assigns it, so
		// this still reaches the same handler as the obtainMessage calls.
		Message msg = Message.obtain();
		msg.what = 5;
		msg.setData(b);

		downHandler.sendMessage(msg);
	}

	@Override
	public void onDownLoadFull(DownloadInfo vo)
	{
		Bundle b = new Bundle();
		b.putInt("type", vo.getType());
		b.putString("urlstr", vo.getUrl());
		b.putInt("endpos", vo.getEndPos());

		Message msg = Message.obtain();
		msg.what = 6;
		msg.setData(b);
		downHandler.sendMessage(msg);
	}

	@Override
	public void onDownLoadDelete(DownloadInfo handlerInfo, int position)
	{
		// The service is told first if it exists. Code 7 is posted either way, so the screen is
		// updated even without a service.
		if (Main.downService != null)
		{
			Main.downService.onDownLoadDelete(handlerInfo, position);
		}
		Bundle b = new Bundle();
		b.putInt("type", handlerInfo.getType());
		b.putString("urlstr", handlerInfo.getUrl());
		b.putInt("position", position);
		Message msg = Message.obtain();
		msg.what = 7;
		msg.setData(b);
		downHandler.sendMessage(msg);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new HMagazineDownloadParsedProvider(this);
	}

	// 显示或隐藏删除按钮
	final void showHidenDeleteBtn(List<DownloadInfo> list)
	{
		// An empty list takes the else branch, loops zero times and still posts code 8.
		if (list.size() > 0 && list.get(0).isShow())
		{
			for (int i = 0; i < list.size(); i++)
			{
				list.get(i).setShow(false);
			}
		}
		else
		{
			for (int i = 0; i < list.size(); i++)
			{
				list.get(i).setShow(true);
			}
		}
		Message msg = downHandler.obtainMessage();
		msg.what = 8;
		downHandler.sendMessage(msg);
	}

}
