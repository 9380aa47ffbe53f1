/*
 * Shows one dynamic template page made of two styled text views and a WebView of server-supplied
 * HTML, over a background taken from the page vo. onTempVoCreate sets the layout, takes the vo,
 * builds baseParam and the five-entry size list, then calls initData, which sends a SOAP request
 * on a background thread. Each onResume calls initWidget, which applies the background, text
 * styles and visibility flags, and, unless the third text is switched off, sets up the WebView,
 * the size buttons, the "loadimg" JavaScript object and the image dialog. onHandlerReturn, keyed
 * by msg.what, loads the HTML, opens an image in the dialog, or handles an image load failure.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollavan.mcd.noproguard.DemoJavaScriptInterface;
import com.sollavan.mcd.util.BrowserSettings;
import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.util.imge.ImgLoad;
import com.sollavan.mcd.vo.dyn.DynPicText2Vo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.network.webservice.SoapRequestThread;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import unnamed.DynPicText2ParsedProvider;
import unnamed.DynPicText2ImageCallback;
import unnamed.DynPicText2WebViewClient;

public class DynPicText2 extends BaseDynPageActivity {

	private DynPicText2Vo pageVo; 	// 当前类（对应于视图）代表的模板vo
	private TextView tv1;			// text1
	private RelativeLayout totalRL; //整个模板布局（可设置背景图、背景颜色）
	private TextView tv2;			//text2
	private ProgressBar bar;
	
	// 字体的索引
	int sizeIndex = 2;
	/**
	 * Sizes in ascending order, indexes 0 (SMALLEST) to 4 (LARGEST); the starting sizeIndex of 2
	 * selects NORMAL.
	 */
	ArrayList<TextSize> textSizes; 

	/**
	 * Dialog and image view of the latest image request, saved by the IMGLOAD_WHAT case so the
	 * IMGLOAD_FAIL_WHAT case can hide the view and close the dialog.
	 */
	private Dialog builder;	
	private ImgLoad imgLoad = new ImgLoad();
	private ImageView imView;
	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult tempVoResult) {
		// 1.加载布局
		setContentView(R.layout.dyn_pic_text2);
		load = (LoadDataProgress) findViewById(R.id.dialog);
		// 2.解析传入vo
		pageVo = (DynPicText2Vo) tempVoResult.getMyBaseDynPageVo();
		// 3.设置全局必须参数baseParam
		baseParam = "{\"appId\":\"" + HQCHApplication.CLIENT_FLAG + "\",\"amsTid\":\"" + pageVo.getTemplateid() 
				 + "\",\"amsPid\":\""+ pageVo.getPageid() + "\",";
		// 初始化字体大小数据
	    textSizes =new ArrayList<TextSize>();
	   	// The insertion order gives each index its size, so the bounds 0 and 4 used by the buttons
	   	// depend on exactly these five entries in this order.
	   	textSizes.add(TextSize.SMALLEST); 
	   	textSizes .add(TextSize.SMALLER); 
	   	textSizes .add(TextSize.NORMAL); 
	   	textSizes .add(TextSize.LARGER); 
	   	textSizes.add(TextSize.LARGEST);
		// 4.加载数据
	   	initData();
	}

	// onResume
	@Override
	protected void onResume() {
		super.onResume();
		//初始化界面
		initWidget();
		
	}

	// initWidget,挂上监听器
	@Override
	protected void initWidget() {
		// 4.1 模板布局（用于设置背景色）
		totalRL = (RelativeLayout) findViewById(R.id.mainmb2totalyt);
		// The background type is turned into a string by appending "" before it is passed on with
		// the picture and colour.
		FunctionPublic.setBackground(totalRL, pageVo.getBgType() + "", pageVo.getBgPic(), pageVo.getBgColor());
		// 4.2 初始化text1
		tv1 = (TextView) findViewById(R.id.mainmb2content1);
		FunctionPublic.setTextStyle(tv1, pageVo.getText1Size(), pageVo.getText1Color(), pageVo.getText1Bold());
		
		
		
		
		
		// 是否隐藏text1
		if (pageVo.getShowText1().equals("0")) {
			// Only "0" hides and only "1" shows; any other value leaves the visibility set by the
			// layout, and the same rule holds for text2.
			tv1.setVisibility(View.GONE);
		} else if (pageVo.getShowText1().equals("1")) {
			tv1.setVisibility(View.VISIBLE);
		}
		// 4.3 初始化text2
		tv2 = (TextView) findViewById(R.id.mainmb2content2);
		FunctionPublic.setTextStyle(tv2, pageVo.getText2Size(), pageVo.getText2Color(), pageVo.getText2Bold());
		// 是否隐藏text2
		if (pageVo.getShowText2().equals("0")) {
			tv2.setVisibility(View.GONE);
		} else if (pageVo.getShowText2().equals("1")) {
			tv2.setVisibility(View.VISIBLE);
		}
		
		
		//4.4 根据是否显示text3
		webView = (WebView)findViewById(R.id.zwb);
		// With "0" the WebView is hidden and none of the setup below runs, so the size buttons get
		// no listeners and dialog stays unassigned; any other value runs the setup, but only "1"
		// sets VISIBLE.
		if (pageVo.getShowText3().equals("0")) {
			
			webView.setVisibility(View.GONE);
		} else {
			if (pageVo.getShowText3().equals("1")) {
				webView.setVisibility(View.VISIBLE);
			}
			
			webView.getSettings().setDefaultTextEncodingName("UTF-8");
			webView.setWebViewClient(new DynPicText2WebViewClient(this));
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			WebSettings webSettings = webView.getSettings();
			webSettings.setSavePassword(false);
			webSettings.setSaveFormData(false);
			webSettings.setJavaScriptEnabled(true);
		    webSettings.setSupportZoom(false);

		    // The size is applied by setting BrowserSettings' static textSize and calling update
		    // on the shared instance; since this runs on every resume, the settings are added as
		    // an observer again each time.
		    BrowserSettings.getInstance().addObserver(webView.getSettings());
		    BrowserSettings.textSize = textSizes.get(sizeIndex);
		    BrowserSettings.getInstance().update();
		    
		    Button btn1 = (Button) findViewById(R.id.mainmbclz);
			Button btn2 = (Button) findViewById(R.id.mainmbcjs);
			
			ButtonColorFilter.setButtonFocusChanged(btn1);
			ButtonColorFilter.setButtonFocusChanged(btn2);
			
			/** 事件监听 */
			// 增大
			btn1.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					// 判断字体的大小
					if(sizeIndex<4){
						// Stepping up stops at 4: from 3 the index becomes 4, and at 4 it stays 4,
						// so textSizes.get never goes past LARGEST.
						sizeIndex+=1;
					}else{
						sizeIndex = 4;
					}
					System.out.println("sizeIndex:"+sizeIndex);
					BrowserSettings.textSize = textSizes.get(sizeIndex);
				    BrowserSettings.getInstance().update();
				}
			});
			// 减少
			btn2.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					// 判断字体的大小
					if(sizeIndex>1){
						// Any index above 1 drops by one, and 1 or 0 becomes 0; for example 2 goes
						// to 1, then 1 goes to 0, so the index never goes below SMALLEST.
						sizeIndex-=1;
					}else{
						sizeIndex = 0;
					}
					BrowserSettings.textSize = textSizes.get(sizeIndex);
				    BrowserSettings.getInstance().update();
				}
			});
			
			// The page's script reaches this object under the name "loadimg"; it gets
			// publicHandler and IMGLOAD_WHAT, the tag onHandlerReturn matches to open the image
			// dialog.
			DemoJavaScriptInterface handlers = new DemoJavaScriptInterface(publicHandler,IMGLOAD_WHAT);
			webView.addJavascriptInterface(handlers, "loadimg");
			
			// Built with the application's stored main activity and the full-screen style; the
			// IMGLOAD_WHAT case reuses this one dialog for every image.
			dialog = new Dialog(HQCHApplication.mainActivity, R.style.full_screen_dialog);

		}
	}
	private WebView webView;

	// 加载服务器端数据
	@Override
	public void initData() {
		
		load.show("数据加载", true, true);
		//		1.前期准备参数是否清空
		initArray();
		
		//2.加入请求参数key
		param.add("json");
		// 3.加入请求参数具体值
		value.add("{\"appId\":\"" + HQCHApplication.CLIENT_FLAG + "\",\"amsTid\":\"" + pageVo.getTemplateid() 
				+ "\",\"amsPid\":\"" + pageVo.getPageid() + "\",\"fid\":\"" + contentId+ "\",\"pageSize\":\""+ pageVo.getItemNum()
				+ "\",\"currPage\":\"1\"}");
		
		// 4.启动异步线程
		SoapRequestThread st = new SoapRequestThread(INITDATA_WHAT,
				publicHandler, param, value, pageVo.getDomainName(),pageVo.getSubmitURL(), pageVo.getFunctionName());
		// The INITDATA_WHAT tag given to the thread is the case onHandlerReturn matches to load
		// the HTML; the request asks only for page 1, sized by the vo's item count.
		new Thread(st).start();	
	}

	/*
	 * 返回具体代表当前模板具体视图的Vo返回提供解析工具类的子类。
	 */
	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynPicText2ParsedProvider(this);
	}
	
	// 加载图片
	public void loadImage(final String url, final ImageView imageView) {
		// The callback gets this activity and the target view, so the result can be put into the
		// dialog's image.
		imgLoad.loadDrawable(url, new DynPicText2ImageCallback(this,imageView));
	}
	
	
	Dialog dialog;
	/**
	 * 处理子线程返回结果
	 */
	@Override
	protected void onHandlerReturn(String json, Message msg) {
		// Any returned message hides the loading indicator, image messages included.
		if(load != null){
			load.hidden();
		}
		
		switch (msg.what) {
		case INITDATA_WHAT:
			JsonParser parser = new JsonParser();
			// The reply must be a JSON object whose "item" is a URL-encoded HTML string; a
			// non-object fails the cast, and a missing "item" makes get return null.
			JsonObject mess = (JsonObject) parser.parse(json);
			String item = mess.get("item").getAsString();
			
			// 加载服务器请求字符串的编码格式
			try {
				// URLDecoder turns %XX escapes into UTF-8 characters and '+' into a space, e.g.
				// "%3Cp%3Ehi+there%3C%2Fp%3E" becomes "<p>hi there</p>"; the WebView gets the HTML
				// even when showText3 hid it.
				webView.loadDataWithBaseURL(null, URLDecoder.decode(item,
						"utf-8"), "text/html", "utf-8", null);
 
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			break;
			
		case IMGLOAD_WHAT:
			
			// Uses the dialog built in initWidget, which is assigned only when showText3 is not
			// "0"; a fresh layout is inflated per request and tapping the image closes the dialog.
			View layout = getLayoutInflater().inflate(R.layout.dialog_layout, null);
			dialog.setContentView(layout);
			ImageView img = (ImageView) layout.findViewById(R.id.dialog_view);
			img.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			
			//获取显示图片的URL
			String url = msg.getData().getString("picurl");
			imView = img;
			builder = dialog;
			// The URL goes to ImgLoad with the image view, and the dialog is shown as soon as that
			// call returns.
			loadImage(url, img);
			dialog.show();
			break;
			
		case IMGLOAD_FAIL_WHAT:
			// Relies on imView and builder set by an earlier IMGLOAD_WHAT case; before any image
			// request both are still null.
			imView.setVisibility(View.INVISIBLE);
			Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
			builder.dismiss();
			break;
		}

	}

}
