/*
 * Builds a list-style "more" page from the page settings and item list that the base class hands
 * to onTempVoCreate. initWidget sets the page background and appends one row per item: funType 0
 * adds a blank spacer, 1 a Sina binding row, 2 a QQ binding row, and 3 a row that opens another
 * page. Each binding row keeps its two buttons in fields, and checkWeibostate shows one or the
 * other depending on whether the matching token pair is filled. The token fields change when a
 * login result arrives in onActivityGroupResult or when an unbind button is pressed, and both
 * paths refresh the buttons afterwards.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.vo.simplepage.SimplePageMoreItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageMoreVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.weibo.QQShareAct;
import com.sollavan.mcd33125.base.OnActivityGroupResultListener;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.weibo.sina.net.Weibo;

import java.util.ArrayList;

import unnamed.MoreClassProvider;
import unnamed.SimplePageMoreHandler;
import unnamed.SimplePageMoreRunnable;
import unnamed.SimplePageMoreRunner;

// Activity：更多页面实现
public class SimplePageMore extends BasePageActivity implements
		OnActivityGroupResultListener {
	/**
	 * Codes 1 and 2 are the only request codes that onActivityGroupResult stores tokens for; every
	 * other request code goes to the handler.
	 */
	private static final int SINA_MSG_TOKENGET_OK = 1;
	private static final int SINA_MSG_TOKENGET_FAIL = -1;
	private static final int QQ_MSG_TOKENGET_OK = 2;
	private static final int QQ_MSG_TOKENGET_FAIL = -2;
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new MoreClassProvider(this);
	}

	/**
	 * Set when the activity is constructed. The anonymous listeners use it because inside them
	 * `this` is the listener, not the activity.
	 */
	Context context = this;

	private LinearLayout linLay;
	private LayoutInflater mInflater;

	private SimplePageMoreVo pageVo;
	private ArrayList<SimplePageMoreItemVo> itemVoList;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState,
			TempVoResult tempVoResult) {
		setContentView(R.layout.mds_simplepage_more);
		// These casts need the result to hold a SimplePageMoreVo and a list of
		// SimplePageMoreItemVo; any other type throws ClassCastException here or when the list is
		// read.
		pageVo = (SimplePageMoreVo) tempVoResult.getPageVo();
		itemVoList = (ArrayList<SimplePageMoreItemVo>) tempVoResult
				.getPageItemVoList();

		// 实现控件初始化与操作
		initWidget();
	}

	private void initWidget() {
		linLay = (LinearLayout) findViewById(R.id.linLayMds_mdsmore_pnlMain);

		FunctionPublic.setBackground(linLay, "" + pageVo.getBgType(),
				pageVo.getBgPic(), pageVo.getBgColor());

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout.LayoutParams lnLayParam;
		// The switch has no default case, so a funType outside 0 to 3 adds no row at all.
		for (int i = 0; i < itemVoList.size(); i++) {
			final SimplePageMoreItemVo itemVo = itemVoList.get(i);

			int funType = FunctionPublic.str2int(itemVo.getFunType());

			View linLayWhole;
			LinearLayout linLayRow;
			ImageView imaView;
			ImageView arrowView;
			Button btnPic1;
			Button btnPic2;
			TextView txtView;

			switch (funType) {
			case 0:
				// 空白
				TextView txt = new TextView(this);
				// TextView.setHeight takes pixels, so a rowHeight of "20" gives a 20-pixel gap.
				txt
						.setHeight(FunctionPublic.str2int(itemVo
								.getRowHeight()));
				linLay.addView(txt);
				break;
			case 1: // 微博
				// 增加一行
				linLayWhole = mInflater.inflate(
						R.layout.mds_simplepage_more_row, null);

				linLayRow = (LinearLayout) linLayWhole
						.findViewById(R.id.linLayMds_mdsmore_pnlRow);
				imaView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowPic);
				// 设置第一个Button，取消绑定
				btnPic1 = (Button) linLayWhole
						.findViewById(R.id.btnMds_mdsmore_rowBtn1);
				// 设置第二个Button，确定绑定
				btnPic2 = (Button) linLayWhole
						.findViewById(R.id.btnMds_mdsmore_rowBtn2);
				txtView = (TextView) linLayWhole
						.findViewById(R.id.txtViewMds_mdsmore_text);
				arrowView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowArrow);
				// The row fills the parent's width, and its height in pixels comes from rowHeight.
				lnLayParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, FunctionPublic
								.str2int(itemVo.getRowHeight()));

				// 设置背景
				FunctionPublic.setBackgroundNine(itemVo.getRowBgPic(),
						linLayRow); // 设置行背景
				FunctionPublic.setBackground(itemVo.getLeftPic(), imaView); // 设置行左侧图标
				FunctionPublic.setBackground(itemVo.getRightBtnPic1(), btnPic1);
				FunctionPublic.setBackground(itemVo.getRightBtnPic2(), btnPic2);
				// 设置按钮在不同状态下的背景图
				ButtonColorFilter.setButtonFocusChanged(btnPic1);
				ButtonColorFilter.setButtonFocusChanged(btnPic2);
				// 设置行详细内容文字
				txtView.setText(itemVo.getText1Content());
				// 隐藏向右的箭头
				arrowView.setVisibility(View.GONE);

				// The fields are set before checkWeibostate runs, so this row's buttons get the
				// correct visibility. If the list has more than one Sina row, only the last row's
				// buttons are tracked.
				btn_sinaband = btnPic1;
				btn_sinabandno = btnPic2;
				// With no Sina token stored, this hides btnPic1 (unbind) and shows btnPic2 (bind).
				checkWeibostate();
				btnPic1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(context, "解绑定成功", Toast.LENGTH_SHORT)
								.show();
						// Clearing only the token is enough, because checkWeibostate treats a null
						// token as unbound even when the secret is still set.
						oAuthToken = null;
						Weibo.setWeiboToken(Weibo.getInstance(), null);
						checkWeibostate();
					}
				});

				btnPic2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The bind step runs on its own thread. Nothing in this listener waits for
						// it or reads its result.
						new Thread(new SimplePageMoreRunnable(SimplePageMore.this, null)).start();
					}
				});
				linLay.addView(linLayWhole, lnLayParam);
				break;
			case 2: // QQ
				// 增加一行
				linLayWhole = mInflater.inflate(
						R.layout.mds_simplepage_more_row, null);

				linLayRow = (LinearLayout) linLayWhole
						.findViewById(R.id.linLayMds_mdsmore_pnlRow);
				imaView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowPic);
				// 设置第一个Button，取消绑定
				btnPic1 = (Button) linLayWhole
						.findViewById(R.id.btnMds_mdsmore_rowBtn1);
				// 设置第二个Button，确定绑定
				btnPic2 = (Button) linLayWhole
						.findViewById(R.id.btnMds_mdsmore_rowBtn2);
				txtView = (TextView) linLayWhole
						.findViewById(R.id.txtViewMds_mdsmore_text);
				arrowView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowArrow);
				lnLayParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, FunctionPublic
								.str2int(itemVo.getRowHeight()));

				// 设置背景
				FunctionPublic.setBackgroundNine(itemVo.getRowBgPic(),
						linLayRow); // 设置行背景
				FunctionPublic.setBackground(itemVo.getLeftPic(), imaView); // 设置行左侧图标
				FunctionPublic.setBackground(itemVo.getRightBtnPic1(), btnPic1);
				FunctionPublic.setBackground(itemVo.getRightBtnPic2(), btnPic2);
				// 设置按钮在不同状态下的背景图
				ButtonColorFilter.setButtonFocusChanged(btnPic1);
				ButtonColorFilter.setButtonFocusChanged(btnPic2);
				// 设置行详细内容文字
				txtView.setText(itemVo.getText1Content());
				// 隐藏向右的箭头
				arrowView.setVisibility(View.GONE);

				// Keep the QQ buttons too; checkWeibostate switches them from the QQ token pair.
				btn_qqband = btnPic1;
				btn_qqbandno = btnPic2;
				checkWeibostate();
				btnPic1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Nulling oauth_token alone makes qqBound false, so the unbind button
						// hides and the bind button shows.
						oauth_token = null;
						QQShareAct.oauthV2.setAccessToken(null);
						checkWeibostate();
						Toast.makeText(context, "解绑定成功", Toast.LENGTH_SHORT).show();
					}
				});

				btnPic2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The catch only covers building and starting the thread; exceptions
						// thrown inside the runner's run method are not caught here.
						try {
							new Thread(new SimplePageMoreRunner(SimplePageMore.this, null)).start();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				linLay.addView(linLayWhole, lnLayParam);
				break;
			case 3: // 箭头跳转
				// 增加一行
				linLayWhole = mInflater.inflate(
						R.layout.mds_simplepage_more_row, null);

				linLayRow = (LinearLayout) linLayWhole
						.findViewById(R.id.linLayMds_mdsmore_pnlRow);
				imaView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowPic);
				txtView = (TextView) linLayWhole
						.findViewById(R.id.txtViewMds_mdsmore_text);
				arrowView = (ImageView) linLayWhole
						.findViewById(R.id.imaViewMds_mdsmore_rowArrow);
				lnLayParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, FunctionPublic
								.str2int(itemVo.getRowHeight()));

				// 设置背景
				FunctionPublic.setSelBackNine(linLayRow, itemVo.getRowBgPic()); // 设置行背景
				// The toast appears on every click, but navigation happens only when nFlag is
				// exactly "1". A null nFlag just skips navigation, because "1".equals(null) is
				// false.
				linLayRow.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						showToast("去下一页");
						if ("1".equals(itemVo.getnFlag())) {
							goNextPage(itemVo.getnTemplateid(),
									itemVo.getnPageid(), true, null, "more");
						}
					}
				});

				FunctionPublic.setBackground(itemVo.getLeftPic(), imaView); // 设置行左侧图标
				FunctionPublic.setBackground(itemVo.getRightPic(), arrowView); // 设置向右箭头图标
				// 设置行详细内容文字
				txtView.setText(itemVo.getText1Content());

				linLay.addView(linLayWhole, lnLayParam);
				break;
			}
		}
	}

	/**
	 * QQ token pair. onActivityGroupResult sets both for request code 2, and the QQ unbind button
	 * clears only the token.
	 */
	private String oauth_token;
	private String oauth_token_secret;
	/**
	 * checkWeibostate reads these two fields; the Sina sign-in sets them, unbinding clears them.
	 */
	private String oAuthToken;
	private String oAuthSecret;

	/**
	 * For example, requestCode 1 with RESULT_OK stores the Sina pair. requestCode 1 with any other
	 * result, or requestCode -2, is sent to the handler instead. checkWeibostate runs after every
	 * branch.
	 */
	@Override
	public void onActivityGroupResult(int requestCode, int resultCode, Intent data) {
		// 绑定的登录结果: 1新浪微博、2腾讯微博(带令牌), -1、-2登录失败
		if (requestCode == SINA_MSG_TOKENGET_OK && resultCode == RESULT_OK) {
			oAuthToken = data.getStringExtra("oauth_token");
			oAuthSecret = data.getStringExtra("oauth_token_secret");
		} else if (requestCode == QQ_MSG_TOKENGET_OK && resultCode == RESULT_OK) {
			oauth_token = data.getStringExtra("oauth_token");
			oauth_token_secret = data.getStringExtra("oauth_token_secret");
		} else {
			// The request code becomes the message's what value, which is how the handler tells
			// the cases apart.
			handler.sendEmptyMessage(requestCode);
		}
		checkWeibostate();
	}

	/**
	 * Created while the activity is constructed, with this activity as its first argument.
	 */
	private SimplePageMoreHandler handler = new SimplePageMoreHandler(this, null);

	/**
	 * These stay null until a type 2 or type 1 row is built. checkWeibostate skips a service whose
	 * button pair is still null.
	 */
	private Button btn_qqband = null;
	private Button btn_qqbandno = null;
	private Button btn_sinaband = null;
	private Button btn_sinabandno = null;

	/**
	 * 检测绑定状态
	 */
	final void checkWeibostate() {
		// The Sina account counts as bound only if both the token and the secret are non-null and
		// non-empty; otherwise the unbind button is hidden and the bind button shown.
		if (oAuthToken == null || "".equals(oAuthToken) || oAuthSecret == null || "".equals(oAuthSecret)) {
			if(null != btn_sinaband && null != btn_sinabandno) {
				btn_sinaband.setVisibility(View.GONE);
				btn_sinabandno.setVisibility(View.VISIBLE);
			}
		} else {
			if(null != btn_sinaband && null != btn_sinabandno) {
				btn_sinaband.setVisibility(View.VISIBLE);
				btn_sinabandno.setVisibility(View.GONE);
			}
		}
		// The QQ pair follows the same rule: token "abc" with secret "" gives qqBound false, so
		// only btn_qqbandno is visible.
		boolean qqBound = !(oauth_token == null || "".equals(oauth_token) || oauth_token_secret == null || "".equals(oauth_token_secret));
		if (null != btn_qqband && null != btn_qqbandno) {
			btn_qqband.setVisibility(qqBound ? View.VISIBLE : View.GONE);
			btn_qqbandno.setVisibility(qqBound ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 标记类型：只用来选择SimplePageMore辅助类的构造方法，总是传null
	 */
	public static class AccessTag {
	}
}
