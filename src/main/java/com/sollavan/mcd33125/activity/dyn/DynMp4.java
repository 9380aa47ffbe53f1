package com.sollavan.mcd33125.activity.dyn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.util.MyAlphaAnima;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.dyn.DynMp4PageItemVo;
import com.sollavan.mcd.vo.dyn.DynMp4Vo;
import com.sollavan.mcd.vo.dynreturn.DynMp4ReturnVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.service.DownLoadService;
import com.sollavan.mcd33125.activity.weibo.ShareAct;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.network.webservice.SaveLogRequest;

import java.io.File;
import java.util.ArrayList;

import unnamed.DynMp4ParsedProvider;

/**
 * 在线视频：显示服务器返回的视频，播放交给Mp4PlayerActivity
 */
public class DynMp4 extends BaseDynPageActivity {
	DynMp4Vo pageVo;
	DynMp4ReturnVo returnVo;
	private ArrayList<DynMp4PageItemVo> itemVoList;
	private TextView tv_title;
	private TextView tv_subtitle;
	private Button playButton;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		setContentView(R.layout.dyn_mp4);
		load = (LoadDataProgress) findViewById(R.id.dyn_mp4_load);
		pageVo = (DynMp4Vo) result.getMyBaseDynPageVo();
		// May be null or empty, and initBottom then builds no menu bar.
		itemVoList = (ArrayList<DynMp4PageItemVo>) result.getMyBaseDynPageItemVoList();
		baseParam = initBaseParam(pageVo);
		initWidget();
		initBottom();
		// 从下载管理打开时播放已下载的文件
		if (jsonContent != null) {
			// The stored DownloadInfo stands in for the server reply, so no request is made. The
			// video points at the local file, which Mp4PlayerActivity treats as offline because
			// its scheme is not http.
			DownloadInfo info = new Gson().fromJson(jsonContent, DownloadInfo.class);
			returnVo = new DynMp4ReturnVo();
			returnVo.setTitle(info.getTitle());
			returnVo.setSubtitle(info.getSubTitle());
			returnVo.setPic(info.getPicName());
			returnVo.setVideoUrl(Uri.fromFile(new File(DownLoadService.getDownloadDir() + info.getDataname())).toString());
			load.hidden();
			initDynData();
		} else {
			initData();
		}
	}

	@Override
	public void initData() {
		load.show("数据加载", true, true, "100");
		initArray();
		param.add("json");
		value.add(baseParam + "\"fid\":\"" + contentId + "\"} ");
		doSoapReqest(INITDATA_WHAT, publicHandler, param, value, pageVo.getDomainName(), pageVo.getSubmitURL(),
				pageVo.getFunctionName());
	}

	@Override
	protected void initWidget() {
		FunctionPublic.setBackground(findViewById(R.id.dyn_mp4_background), pageVo.getBgType(), pageVo.getBgPic(),
				pageVo.getBgColor());
		tv_title = (TextView) findViewById(R.id.dyn_mp4_title);
		tv_subtitle = (TextView) findViewById(R.id.dyn_mp4_subtitle);
		playButton = (Button) findViewById(R.id.dyn_mp4_play);
	}

	private void initDynData() {
		FunctionPublic.setTextStyle(tv_title, returnVo.getTitle(), pageVo.getText1Size(), pageVo.getText1Color(),
				pageVo.getText1Bold());
		FunctionPublic.setTextStyle(tv_subtitle, returnVo.getSubtitle(), pageVo.getText2Size(),
				pageVo.getText2Color(), pageVo.getText2Bold());
		// Made visible only here, once returnVo is set from either the reply or the download
		// record.
		playButton.setVisibility(View.VISIBLE);
		playButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, Mp4PlayerActivity.class);
				intent.setData(Uri.parse(returnVo.getVideoUrl()));
				startActivity(intent);
			}
		});
	}

	/**
	 * 底部功能按钮
	 */
	private void initBottom() {
		if (itemVoList == null || itemVoList.size() == 0) {
			return;
		}
		LinearLayout lay_menu = (LinearLayout) findViewById(R.id.dyn_mp4_menu);
		lay_menu.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo.getFunHeight());
		FunctionPublic.setBackground(lay_menu, pageVo.getFunBgType(), pageVo.getFunBgPic(), pageVo.getFunBgColor());
		for (DynMp4PageItemVo vo : itemVoList) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ScaleType.FIT_CENTER);
			FunctionPublic.setImageDrawable(vo.getPic(), imageView);
			imageView.setOnTouchListener(new MyAlphaAnima());
			imageView.setOnClickListener(new MenuClickListener(vo));
			// Width 0 with weight 1 splits the bar evenly. With four icons, each takes a quarter
			// of its width.
			lay_menu.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT, 1));
		}
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMp4ParsedProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		if (!checkNull(result) && msg.what == INITDATA_WHAT) {
			// The menu and the play button both read returnVo, and menu clicks are ignored until
			// this runs.
			returnVo = (DynMp4ReturnVo) jsonParse.parseJson2Vo(result, DynMp4ReturnVo.class);
			initDynData();
		}
	}

	// ========监听器========
	class MenuClickListener implements OnClickListener {
		private DynMp4PageItemVo vo;

		MenuClickListener(DynMp4PageItemVo vo) {
			this.vo = vo;
		}

		@Override
		public void onClick(View v) {
			// 数据未返回前不响应
			if (returnVo == null) {
				return;
			}
			// A non-numeric funType throws NumberFormatException. Numbers other than 0 to 4 do
			// nothing.
			switch (Integer.parseInt(vo.getFunType())) {
			case 0:
				goNextPage(vo.getnTemplateid(), vo.getnPageid(), true, contentId);
				break;
			case 1:// 分享
				Intent intent = new Intent(context, ShareAct.class);
				// The share text is the title, two spaces, then the share URL.
				intent.putExtra("content", returnVo.getTitle() + "  " + returnVo.getShareURL());
				startActivity(intent);
				break;
			case 2:// 收藏
				HCollectionPageItemVo collectionVo = new HCollectionPageItemVo();
				collectionVo.setTid(pageVo.getTemplateid() + "");
				collectionVo.setPid(pageVo.getPageid());
				collectionVo.setContentId(contentId);
				collectionVo.setType("1");
				collectionVo.setTitle(returnVo.getTitle());
				collectionVo.setSubTitle(returnVo.getSubtitle());
				collectionVo.setLeftPicUrl(returnVo.getLeftPicURL());
				collectionVo.setShareUrl(returnVo.getShareURL());
				// The value returned by saveInfos is shown as the toast text.
				showToast(new CollectionDao(context).saveInfos(collectionVo));
				break;
			case 3:// 好评
				showToast("好评中");
				new SaveLogRequest().collection(baseParam + "\"contentId\":\"" + contentId + "\",\"type\":\"3\"} ",
						vo.getDomainName(), vo.getSubmitURL(), vo.getFunctionName(), 3);
				break;
			case 4:// 下载，下载管理中按vtid/vpid打开本页
				// Skipped when this page was itself opened from a downloaded file, and when
				// Main.downService is null.
				if (jsonContent == null && Main.downService != null) {
					DownloadInfo info = new DownloadInfo();
					info.setUrl(returnVo.getVideoUrl());
					info.setPicName(returnVo.getPic());
					info.setTitle(returnVo.getTitle());
					info.setSubTitle(returnVo.getSubtitle());
					info.setContent(returnVo.getTime());
					info.setVtid(pageVo.getTemplateid() + "");
					info.setVpid(pageVo.getPageid());
					// Type 2 marks this download as a video in the download record.
					info.setType(2);
					Main.downService.onNewDownLoad(info);
				}
				break;
			}
		}
	}
}
