/*
 * Shows one magazine issue's intro page. onTempVoCreate takes the page configuration from the base
 * class result, builds the base request parameters and requests the issue data, and
 * onHandlerReturn parses the reply into returnVo and calls initDynData to style and fill the
 * views. The view fields are looked up in initWidget, which runs from onResume, so initDynData
 * depends on them being set before the reply is handled. The four buttons get listeners only after
 * data has arrived: two navigate with goNext, one queues a DownloadInfo on Main.downService, and
 * one requests a listening list that is parsed and handed to a background saver.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.dyn.DynMagazineIntroVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineIntroReturnChildVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineIntroReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Main;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.DynMagazineIntroProvider;
import unnamed.DynMagazineIntroTypeToken;
import unnamed.Mp3PlaylistSaveRunnable;

/**
 * 期刊简介页面
 */
public class DynMagazineIntro extends BaseDynPageActivity {

	private FrameLayout fra_back;
	private LinearLayout lay_title;
	private LinearLayout lay_topback;
	private LinearLayout lay_menubuttonback;
	private RemoteImageView img_book;
	private TextView tv_title;
	private TextView tv_issue;
	private TextView tv_releasetime;
	private TextView tv_contenttitle;
	private TextView tv_content;
	private Button btn_readonline;
	private Button btn_downLoad;
	private Button btn_directory;
	private Button btn_listen;

	/**
	 * Page configuration from the temp result; it supplies backgrounds, sizes, text styles, button
	 * pictures, navigation targets and both request endpoints.
	 */
	DynMagazineIntroVo pageVo3;

	/**
	 * Last listening list parsed from a reply to request code 4.
	 */
	private ArrayList<DynMagazineIntroReturnChildVo> listenerArr;

	/**
	 * Issue data parsed from the INITDATA reply; it stays null until that reply is handled, and
	 * initDynData and the button listeners read it.
	 */
	DynMagazineIntroReturnVo returnVo;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult mTempVoResult) {
		// The layout must be set before any findViewById call below, including the one for the
		// progress widget.
		setContentView(R.layout.dyn_magazine_intro);

		// 初始化页面样式
		pageVo3 = (DynMagazineIntroVo) mTempVoResult.getMyBaseDynPageVo();

		// 初始化基本传参
		baseParam = initBaseParam(pageVo3);

		// The progress widget is bound before initData, because initData shows it at once.
		load = (LoadDataProgress) findViewById(R.id.dyn_productIntro_loadLinear);

		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Views are looked up again on every resume, which also reapplies the page background.
		initWidget();
	}

	@Override
	protected void initWidget() {
		fra_back = (FrameLayout) findViewById(R.id.dyn_magazineIntro_allLayout);
		// The numeric background type is joined to an empty string so that it is passed as a
		// String.
		FunctionPublic.setBackground(fra_back, "" + pageVo3.getBgType(), pageVo3.getBgPic(), pageVo3.getBgColor());

		lay_title = (LinearLayout) findViewById(R.id.dyn_magazineIntro_titleLinear);
		lay_topback = (LinearLayout) findViewById(R.id.dyn_magazineIntro_linear);

		lay_menubuttonback = (LinearLayout) findViewById(R.id.dyn_magazineIntro_menubutton_linear);
		img_book = (RemoteImageView) findViewById(R.id.dyn_magazineIntro_img);

		tv_title = (TextView) findViewById(R.id.dyn_magazineIntro_titleTxt);
		tv_issue = (TextView) findViewById(R.id.dyn_magazineIntro_issue);
		tv_releasetime = (TextView) findViewById(R.id.dyn_magazineIntro_issuetime);

		tv_contenttitle = (TextView) findViewById(R.id.dyn_magazineIntro_bookTxt);
		tv_content = (TextView) findViewById(R.id.dyn_magazineIntro_content);

		btn_readonline = (Button) findViewById(R.id.dyn_magazineIntro_readOnlineBtn);
		btn_downLoad = (Button) findViewById(R.id.dyn_magazineIntro_downLoadBtn);
		btn_directory = (Button) findViewById(R.id.dyn_magazineIntro_directoryBtn);
		btn_listen = (Button) findViewById(R.id.dyn_magazineIntro_listenBtn);

	}

	/**
	 * Applies pageVo3 styling and returnVo content to the views; it is called only after returnVo
	 * has been parsed from a non-empty reply.
	 */
	private void initDynData() {
		// titlebg
		FunctionPublic.setBackground(lay_title, pageVo3.getTitleBgType(), pageVo3.getTitleBgPic(), pageVo3.getTitleBgColor());
		FunctionPublic.setBackground(lay_topback, pageVo3.getTopBgType(), pageVo3.getTopBgPic(), pageVo3.getTopBgColor());
		FunctionPublic.setBackground(lay_menubuttonback, pageVo3.getBtnBarBgType(), pageVo3.getBtnBarBgPic(), pageVo3.getBtnBarBgColor());

		lay_menubuttonback.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo3.getBtnBarHeight());
		lay_topback.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo3.getTopHeight());
		lay_title.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo3.getArticlePicHeight());

		// The cover image is loaded only when picurl is neither empty nor the literal text "null";
		// otherwise the image view is set to GONE and takes no space.
		if (!"".equals(returnVo.getPicurl()) && !"null".equals(returnVo.getPicurl())) {
			img_book.setImageUrl(returnVo.getPicurl());
			img_book.getLayoutParams().width = FunctionPublic.scaleNumber(pageVo3.getArticlePicWidth());
			img_book.getLayoutParams().height = FunctionPublic.scaleNumber(pageVo3.getArticlePicHeight());
		} else {
			img_book.setVisibility(View.GONE);
		}

		FunctionPublic.setTextStyle(tv_title, returnVo.getTitle(), pageVo3.getText1Size(), pageVo3.getText1Color(), pageVo3.getText1Bold());
		FunctionPublic.setTextStyle(tv_issue, returnVo.getIssue(), pageVo3.getText2Size(), pageVo3.getText2Color(), pageVo3.getText2Bold());
		FunctionPublic.setTextStyle(tv_releasetime, returnVo.getDate(), pageVo3.getText3Size(), pageVo3.getText3Color(), pageVo3.getText3Bold());

		FunctionPublic.setTextStyle(tv_contenttitle, pageVo3.getKernelText(), pageVo3.getText4Size(), pageVo3.getText4Color(), pageVo3.getText4Bold());
		// The detail text is rendered as HTML, unlike the plain-text fields above.
		FunctionPublic.setTextStyleHtml(tv_content, returnVo.getDtail(), pageVo3.getText5Size(), pageVo3.getText5Color(), pageVo3.getText5Bold());

		FunctionPublic.setBackground(fra_back, "" + pageVo3.getBgType(), pageVo3.getBgPic(), pageVo3.getBgColor());

		// Each button is a third of the screen width after 40 pixels are taken off; for example, a
		// 720-wide screen gives (720 - 40) / 3 = 226 after integer division.
		int btnwidth = (HQCHApplication.screenWidth - 40) / 3;
		FunctionPublic.setViewBackByWidth(btn_directory, pageVo3.getDirBtnPic(), btnwidth);
		FunctionPublic.setViewBackByWidth(btn_readonline, pageVo3.getReadBtnPic(), btnwidth);
		FunctionPublic.setViewBackByWidth(btn_downLoad, pageVo3.getDownloadBtnPic(), btnwidth);
		FunctionPublic.setViewBackByWidth(btn_listen, pageVo3.getPlayBtnPic(), btnwidth);

		ButtonColorFilter.setButtonFocusChanged(btn_directory);
		ButtonColorFilter.setButtonFocusChanged(btn_readonline);
		ButtonColorFilter.setButtonFocusChanged(btn_downLoad);
		ButtonColorFilter.setButtonFocusChanged(btn_listen);
		
		btn_directory.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigation happens only when the target page id is non-empty and the type id is
				// non-null; the type id string is converted with str2int, and returnVo's content
				// id is passed along.
				if (!"".equals(pageVo3.getDirBtnNPID()) && pageVo3.getDirBtnNTID() != null) {
					goNext(FunctionPublic.str2int(pageVo3.getDirBtnNTID()), pageVo3.getDirBtnNPID(), true, returnVo.getContentId());// contentId
				}
			}
		});

		btn_readonline.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!"".equals(pageVo3.getReadBtnNPID()) && pageVo3.getReadBtnNTID() != null) {
					goNext(FunctionPublic.str2int(pageVo3.getReadBtnNTID()), pageVo3.getReadBtnNPID(), true, returnVo.getContentId());// contentId
				}
			}
		});

		btn_downLoad.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The download record carries the issue's display fields together with both the
				// directory and the reading targets; nothing is queued when Main.downService is
				// null.
				if (returnVo != null) {
					DownloadInfo info = new DownloadInfo();
					info.setUrl(returnVo.getDownLoadURL());
					info.setPicName(returnVo.getPicurl());
					info.setTitle(returnVo.getTitle());
					info.setSubTitle(returnVo.getIssue());
					info.setContent(returnVo.getDate());

					info.setFirstId(returnVo.getFirstContentID());

					info.setCtid(pageVo3.getDirBtnNTID());
					info.setCpid(pageVo3.getDirBtnNPID());

					info.setRtid(pageVo3.getReadBtnNTID());
					info.setRpid(pageVo3.getReadBtnNPID());

					info.setType(0);
					if (Main.downService != null) {
						Main.downService.onNewDownLoad(info);
					}
				}
			}
		});

		btn_listen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getAllListener();
			}
		});
	}

	@Override
	public void initData() {
		load.show("\u6570\u636e\u52a0\u8f7d", true, true, "100");
		initArray();
		param.add("json");
		// The json value appends a fid field holding contentId, plus the closing brace, to
		// baseParam; the reply comes back to onHandlerReturn under INITDATA_WHAT.
		value.add(baseParam + "\"fid\":\"" + contentId + "\"} ");
		doSoapReqest(INITDATA_WHAT, publicHandler, param, value, pageVo3.getDomainName(), pageVo3.getSubmitURL(), pageVo3.getFunctionName());
	}

	// 请求试听列表
	protected void getAllListener() {
		// Uses the second endpoint set from pageVo3 and request code 4, keyed by contentId rather
		// than fid; the reply is handled in case 4 of onHandlerReturn.
		load.show(R.string.progress_loading, true, true, "100");
		initArray();
		param.add("json");
		value.add(baseParam + "\"contentId\":\"" + contentId + "\"} ");
		doSoapReqest(4, publicHandler, param, value, pageVo3.getDomainName2(), pageVo3.getSubmitURL2(), pageVo3.getFunctionName2());
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynMagazineIntroProvider(this);
	}

	@Override
	protected void onHandlerReturn(String result, Message msg) {
		switch (msg.what) {
			case INITDATA_WHAT:
				// On an empty reply returnVo stays null and initDynData is not called, so the page
				// stays unfilled and the buttons get no listeners.
				if (!checkNull(result)) {
					returnVo = (DynMagazineIntroReturnVo) jsonParse.parseJson2Vo(result, DynMagazineIntroReturnVo.class);
					initDynData();
				}
				break;
			case 4:
				// The progress overlay opened by getAllListener is hidden before the reply is
				// checked, so it closes for empty replies too.
				load.hidden();

				if (checkNull(result)) {
					showToast("\u8bd5\u542c\u5217\u8868\u4e3a\u7a7a");
				} else {
					showToast("\u8bd5\u542c\u4fdd\u5b58\u4e2d");
					// The type token supplies the generic list type, so the reply is parsed into
					// DynMagazineIntroReturnChildVo elements.
					Type type = new DynMagazineIntroTypeToken(this).getType();
					listenerArr = (ArrayList<DynMagazineIntroReturnChildVo>) jsonParse.parseJson2ChildList(result, type);
					SaveListener(listenerArr);
				}
				break;
			case SAVE_WHAT:
				showToast("\u8bd5\u542c\u4fdd\u5b58\u5b8c\u6210");
				break;
			default:
				break;
		}
	}

	// 在后台线程保存试听列表
	private void SaveListener(ArrayList<DynMagazineIntroReturnChildVo> listener) {
		// The list is written on a new thread. dispatchMessage then runs the handler at once on
		// the calling thread, so the SAVE_WHAT toast appears right after the thread is started.
		new Thread(new Mp3PlaylistSaveRunnable(this, listener)).start();

		Message message = publicHandler.obtainMessage();
		message.what = SAVE_WHAT;
		publicHandler.dispatchMessage(message);
	}

}
