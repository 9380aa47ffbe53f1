/*
 * Shows a web address in a WebView with an optional navigation bar. onTempVoCreate takes the
 * parsed page object and sets up the bar. It then creates the WebView, inserts it beneath the body
 * layout's other children, and configures JavaScript, plugins, file access and cache. Finally it
 * attaches the view and chrome clients and a JavaScript object named mcd2, and loads the page
 * address. The bar's back and forward buttons move through the WebView history, and a toggle
 * button fades the bar content in and out. exposeHolder adds or removes mcd2 depending on whether
 * an address shares the page's scheme and authority.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sollavan.mcd.vo.simplepage.SimplePageWebVo;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;

import unnamed.SimplePageWebChromeClient;
import unnamed.SimplePageWebHolder;
import unnamed.SimplePageWebParserProvider;
import unnamed.SimplePageWebViewClient;
import unnamed.WebAnimationEndListener;

public class SimplePageWeb extends BasePageActivity
{

	private final static String TAG = "SimplePageWeb";

	private String htmlReturn;

	private Handler mHandler = new Handler();

	/**
	 * Set before initPageNavigationBar runs, which reads it throughout.
	 */
	SimplePageWebVo pageVo13;

	WebView webView;

	public ProgressBar progressBar;

	public RelativeLayout navBar;

	public LinearLayout navContent;

	ImageView toggleButton;

	/**
	 * Built once by initPageNavigationBar for background type 1 or 2 and applied to the bar each
	 * time the toggle shows it; for any other type it stays null.
	 */
	Drawable navBackground;

	/**
	 * The same object is passed each time mcd2 is added, both in onTempVoCreate and in
	 * exposeHolder.
	 */
	Object jsInterface;

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result)
	{
		setContentView(R.layout.page13);

		RelativeLayout body = (RelativeLayout) findViewById(R.id.relative_body);

		pageVo13 = (SimplePageWebVo) result.getPageVo();

		// Must run after pageVo13 is set.
		this.initPageNavigationBar();

		// The WebView is created with the hosting parent activity as its context, not with this
		// activity.
		webView = new WebView(this.getParent());

		ViewGroup.LayoutParams webLayoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// Index 0 places it first among the body's children, so it is drawn beneath the others.
		body.addView(webView, 0, webLayoutParams);

		progressBar = (ProgressBar) this.findViewById(R.id.progressBar02);

		// 载入
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		// 启动JS支持
		webView.getSettings().setJavaScriptEnabled(true);

		// 启用插件
		webView.getSettings().setPluginsEnabled(true);

		webView.requestFocus();

		// 清除缓存
		webView.clearCache(true);

		// 字符集文字编码
		webView.getSettings().setDefaultTextEncodingName("UTF-8");

		// 允许访问文件
		webView.getSettings().setAllowFileAccess(true);

		webView.setWebViewClient(new SimplePageWebViewClient(this));

		webView.setWebChromeClient(new SimplePageWebChromeClient(this));

		jsInterface = new SimplePageWebHolder(this);

		// mcd2 is added before the first load, so the starting address already sees it.
		webView.addJavascriptInterface(jsInterface, "mcd2");

		webView.loadUrl(pageVo13.getWebURL());
	}

	private void initPageNavigationBar()
	{
		navBar = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		// Height is in raw pixels, fixed at 40 whether or not the bar is then hidden.
		navBar.getLayoutParams().height = 40;
		if (pageVo13.getBarShowFlag() == 1)
		{
			navContent = (LinearLayout) findViewById(R.id.LinearLayout01);

			ImageView leftButton = (ImageView) findViewById(R.id.ImageView01);

			ImageView rigtButton = (ImageView) findViewById(R.id.ImageView03);

			toggleButton = (ImageView) findViewById(R.id.ImageView02);
			RelativeLayout.LayoutParams toggleButtonParams = (RelativeLayout.LayoutParams) toggleButton
					.getLayoutParams();
			toggleButtonParams.height = 40;
			Drawable btnGround = this.getCachedDrawable(pageVo13
					.getBarElicitPic());
			float buttonHeight = toggleButtonParams.height;
			// Width keeps the toggle image's aspect ratio at a height of 40, e.g. an image 120
			// wide and 60 high gives 120 / 60 * 40 = 80.
			toggleButtonParams.width = (int) ((float) btnGround.getIntrinsicWidth()
					/ btnGround.getIntrinsicHeight() * buttonHeight);
			leftButton.setImageDrawable(this.getCachedDrawable(pageVo13
					.getBarLeftPic()));

			rigtButton.setImageDrawable(this.getCachedDrawable(pageVo13
					.getBarRightPic()));

			toggleButton.setImageDrawable(this.getCachedDrawable(pageVo13
					.getBarElicitPic()));
			// All three buttons share one listener, which tells them apart by view id.
			toggleButton.setOnClickListener(navClickListener);

			leftButton.setOnClickListener(navClickListener);

			rigtButton.setOnClickListener(navClickListener);

			switch (pageVo13.getBarBgType())
			{
			case 1:
				Log.i("SimplePageWeb", "bar color:"
						+ pageVo13.getBarBgColor());
				int backColor = FunctionPublic.convertColor(pageVo13
						.getBarBgColor());
				ColorDrawable colorDrawable = new ColorDrawable(backColor);

				if(pageVo13.getBarBgAlpha()<=100&&pageVo13.getBarBgAlpha()>=0){
					// Alpha is a percentage mapped onto 0..255 and truncated, e.g. 50 gives 127;
					// values outside 0..100 leave the drawable's alpha as it was.
					colorDrawable.setAlpha((int) ( 255f *pageVo13.getBarBgAlpha() / 100f));
				}
				
				navBackground = colorDrawable;
				break;
			case 2:
				Drawable d = this.getCachedDrawable(pageVo13.getBarBgPic());
				
				if(pageVo13.getBarBgAlpha()<=100&&pageVo13.getBarBgAlpha()>=0){
					d.setAlpha((int) ( 255f * pageVo13.getBarBgAlpha()  / 100f));
				}
				
				Log.i("SimplePageWeb", "Drawable:" + d + ",alpha:" + pageVo13.getBarBgAlpha());
				navBackground = d;
				break;
			default:
			}
		}else{
			// When the bar is hidden, navContent and toggleButton stay null and no listener is
			// attached to any button.
			navBar.setVisibility(View.GONE);
		}
	}

	private View.OnClickListener navClickListener = new View.OnClickListener()
	{

		public void onClick(View v)
		{
			// ImageView01 is back, ImageView02 the toggle and ImageView03 forward; each history
			// move happens only when the WebView has somewhere to go.
			switch (v.getId())
			{
			case R.id.ImageView01:
				if (webView.canGoBack())
				{
					webView.goBack();
				}
				break;
			case R.id.ImageView02:
				if (navContent.getVisibility() == View.VISIBLE)
				{
					toggleButton.setImageDrawable(SimplePageWeb.this
							.getCachedDrawable(pageVo13.getBarElicitPic()));
					Animation fadeoutAnimation = AnimationUtils.loadAnimation(
							SimplePageWeb.this, R.anim.fade_out);
					navContent.startAnimation(fadeoutAnimation);
					// This branch never changes navContent's visibility, so after the fade it
					// stays VISIBLE unless WebAnimationEndListener changes it.
					fadeoutAnimation
							.setAnimationListener(new WebAnimationEndListener(
									SimplePageWeb.this));
				} else
				{
					toggleButton.setImageDrawable(SimplePageWeb.this
							.getCachedDrawable(pageVo13.getBarLeadPic()));
					navContent.setVisibility(View.VISIBLE);
					Animation fadeinAnimation = AnimationUtils.loadAnimation(
							SimplePageWeb.this, R.anim.fade_in);
					navContent.startAnimation(fadeinAnimation);
					// The stored bar background is applied each time the content is shown; when it
					// is null, the bar's background is cleared.
					navBar.setBackgroundDrawable(navBackground);
				}
				break;
			case R.id.ImageView03:
				if (webView.canGoForward())
				{
					webView.goForward();
				}
				break;
			}
		}
	};

	@Override
	protected VoClassParsedProvider getParsedVoClass()
	{
		return new SimplePageWebParserProvider(this);
	}

	/** mcd2 is given only to pages of the same scheme, host and port as the page's own address. */
	public void exposeHolder(WebView view, String url)
	{
		// TextUtils.equals treats two nulls as equal, so two addresses that both lack a scheme or
		// authority count as a match. The authority covers any user info as well as host and port.
		Uri own = Uri.parse(pageVo13.getWebURL());
		Uri to = Uri.parse(url);
		if (TextUtils.equals(own.getScheme(), to.getScheme()) && TextUtils.equals(own.getAuthority(), to.getAuthority()))
		{
			view.addJavascriptInterface(jsInterface, "mcd2");
		} else
		{
			// Any other address loses mcd2, so the object does not stay on the view once it moves
			// elsewhere.
			view.removeJavascriptInterface("mcd2");
		}
	}

	/**
	 * Same step as the bar's back button, for callers outside the bar.
	 */
	public void webGoBack()
	{
		if (webView.canGoBack())
		{
			webView.goBack();
		}
	}
}
