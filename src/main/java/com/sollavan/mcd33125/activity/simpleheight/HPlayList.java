/*
 * Shows a pull-down list of play-list entries styled from an HPlayListPageVo. onTempVoCreate
 * stores the page object and builds the top bar and list. Each onResume then calls initData, which
 * shows the loading indicator and starts HPlayListLoader on a new thread. onHandlerReturn copies
 * parsedList into playList and creates or refreshes the adapter. playList is the list the adapter
 * shows, so deleteData and the right button change it in place and then have the adapter redraw.
 */
package com.sollavan.mcd33125.activity.simpleheight;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageItemVo;
import com.sollavan.mcd.vo.simpleheight.HPlayListPageVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.PullDownListView;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simpleheight.PlayListAdapt;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;

import unnamed.HPlayListFootRefreshListener;
import unnamed.HPlayListItemClickListener;
import unnamed.HPlayListLoader;
import unnamed.HPlayListParsedProvider;
import unnamed.HPlayListRefreshListener;

public class HPlayList extends BaseDynPageActivity {
	PlayListAdapt adapter;
	public ArrayList<HPlayListPageItemVo> playList = new ArrayList<HPlayListPageItemVo>();
	private LinearLayout fra_back;
	private PullDownListView listView;
	public HPlayListPageVo pageVo5;
	public ArrayList<HPlayListPageItemVo> parsedList;
	LinearLayout topBar;
	private Button btn_menuback;
	Button rightButton;
	public static void navigateNext(HPlayList fromActivity, int templateId,String pageId, boolean isMenu,String contentId) {
		fromActivity.goNext(templateId, pageId, true, contentId);
	}
	/**
	 * pageVo5 is assigned before initTopMenu and initWidget because both read it.
	 */
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempVo){
		setContentView(R.layout.activity_h_play_list);
		pageVo5 = (HPlayListPageVo)tempVo.getMyBaseDynPageVo();
		load = (LoadDataProgress) this.findViewById(R.id.load);
		initTopMenu();
		initWidget();
	}
	private void initTopMenu() {
		topBar=(LinearLayout)findViewById(R.id.fl_menuback);
		btn_menuback = (Button) findViewById(R.id.btn_menuback);
		rightButton = (Button) findViewById(R.id.btn_menuRight);
		// Captures the unscaled height before line 59 rescales it. Both buttons are sized from
		// this original value, the right one also on each tap.
		String height = topBar.getLayoutParams().height+"";
		// All of the bar setup, including both click listeners, happens only when this flag is
		// "1".
		if("1".equals(pageVo5.getHisBarShowFlag())){
			FunctionPublic.setBackground(topBar, pageVo5.getHisBarBgType(), pageVo5.getHisBarBgPic(), pageVo5.getHisBarBgColor());
			ButtonColorFilter.setButtonFocusChanged(btn_menuback);
			topBar.getLayoutParams().height = FunctionPublic.scaleNumber(height);
			// Type "2" shows an image sized to the bar height, "1" a transparent text button, and
			// any other value hides the button (INVISIBLE, so it keeps its space).
			if("2".equals(pageVo5.getHisLeftBtnType())){
				FunctionPublic.setViewBackByHieght(btn_menuback, pageVo5.getHisLeftBtnPic(), height);
		    }
		    else if("1".equals(pageVo5.getHisLeftBtnType())){
		    	btn_menuback.setBackgroundColor(0);
		    	btn_menuback.setText(pageVo5.getHisLeftBtnText());
		    }else{
		    	btn_menuback.setVisibility(View.INVISIBLE);
		    }
			if("2".equals(pageVo5.getHisRightBtnType())){
				FunctionPublic.setViewBackByHieght(rightButton, pageVo5.getHisRightBtnPic(), height);
		    }else if("1".equals(pageVo5.getHisRightBtnType())){
		    	rightButton.setBackgroundColor(0);
		    	rightButton.setText(pageVo5.getHisRightBtnText());
		    }else{
		    	rightButton.setVisibility(View.INVISIBLE);
		    }
			btn_menuback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pageBack();
				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first entry's show flag stands for the whole list. If it is set, every
					// entry is switched off and the button gets its normal look; otherwise every
					// entry is switched on and type "2" gets the end image. With an empty list the
					// else branch runs, so only the button changes.
					if(playList.size()>0&&playList.get(0).isShow()){
						if("2".equals(pageVo5.getHisRightBtnType())){
							FunctionPublic.setViewBackByHieght(rightButton, pageVo5.getHisRightBtnPic(), height);
					    }else if("1".equals(pageVo5.getHisRightBtnType())){
					    	rightButton.setBackgroundColor(0);
					    	rightButton.setText(pageVo5.getHisRightBtnText());
					    }else{
					    	rightButton.setVisibility(View.INVISIBLE);
					    }
						for(int i  =0;i<playList.size();i++){
							playList.get(i).setShow(false);
						}
					}else{
						if("2".equals(pageVo5.getHisRightBtnType())){
							FunctionPublic.setViewBackByHieght(rightButton, pageVo5.getHisRightEndBtnPic(), height);
					    }
					    else if("1".equals(pageVo5.getHisRightBtnType())){
					    	rightButton.setBackgroundColor(0);
					    	rightButton.setText(pageVo5.getHisRightBtnText());
					    }else{
					    	rightButton.setVisibility(View.INVISIBLE);
					    }
						for(int i  =0;i<playList.size();i++){
							playList.get(i).setShow(true);
						}
					}
					// adapter stays null until the first non-empty load, so a tap before then
					// changes only the button.
					if(adapter!=null){
						adapter.notifyDataSetChanged();
					}
				}
			});
		}

	}
	@Override
	protected void onResume() {
		// Runs on every resume, so coming back to the page reloads the list.
		initData();
		super.onResume();
	}
	
	protected void initWidget() {
		fra_back = (LinearLayout) this.findViewById(R.id.fra_back);
		FunctionPublic.setBackground(fra_back, pageVo5.getBgType()+"", pageVo5.getBgPic(), pageVo5.getBgColor());  
		
		listView = (PullDownListView) this.findViewById(R.id.hPlay_listView);
		FunctionPublic.setDevider(listView,  pageVo5.getDividerType(), pageVo5.getDividerPic(), pageVo5.getDividerColor(),pageVo5.getDividerHeight());
		 
		listView.setonRefreshListener(new HPlayListRefreshListener(this), false);
		//设置上拉刷新监听器
		listView.setonFootRefreshListener(new HPlayListFootRefreshListener(this));
		//设置列表单击事件
		listView.setOnItemClickListener(new HPlayListItemClickListener(this));

	}

	@Override
	public void initData() {
		load.show(R.string.public_prompt_loading, true, true, "100");
		new Thread(new HPlayListLoader(this)).start();
	}
	/**
	 * Deletes the record by code from playListDao, removes the entry at position, then posts
	 * DELELEDATA_WHAT with arg1 1 so onHandlerReturn refreshes and toasts. An out-of-range
	 * position throws after the database delete has already run.
	 */
	public void deleteData(String code, int position) {
		
		Main.playListDao.delete(code);
		playList.remove(position);
		Message msg = publicHandler.obtainMessage();
		msg.what = DELELEDATA_WHAT;
		msg.arg1 = 1;
		publicHandler.sendMessage(msg);
	}
		protected VoClassParsedProvider getParsedVoClass() {
			return new HPlayListParsedProvider(this);
		}
	@SuppressWarnings("unchecked")
	@Override
	protected void onHandlerReturn(String url, Message msg) {
		// A what of 3 ends the footer refresh here; it has no case below and falls to default.
		if(msg.what==3){
			listView.onFootRefreshComplete();
		}
		switch (msg.what) {
			case 1:
				// parsedList must be set before a what-1 message arrives. A non-empty result
				// replaces playList's contents in place, so the adapter keeps the same list; only
				// the first load builds the adapter. An empty result shows the no-data message and
				// leaves playList unchanged.
				if(parsedList.size()>0){
					if(load!=null){
						load.hidden();
					}
					playList.clear();
					playList.addAll(parsedList);
					if(adapter==null){
						adapter = new PlayListAdapt(context,playList,pageVo5,this);
						listView.setAdapter(adapter);
						listView.onFootNodata(0,playList.size());
					}else{
						adapter.notifyDataSetChanged();
					}
				}else{
					load.show(R.string.noData, true, false, "100");
				}
				// parsedList is emptied and dropped after each use, so each what-1 message needs a
				// new list.
				parsedList.clear();
				parsedList=null;
				break;
			case DELELEDATA_WHAT:
				if (msg.arg1 == 1) {
					adapter.notifyDataSetChanged();
					showToast("删除成功");
				} else {
					showToast("删除失败");
				}
				break;
			default:
				break;
		}
		
	}

}
