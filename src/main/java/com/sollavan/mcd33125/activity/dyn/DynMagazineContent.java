/*
 * Shows one magazine article at a time in two WebViews held by a ViewFlipper, and pages to the
 * previous or next article on a horizontal swipe. Articles come from a web-service call or, when
 * jsonContent is set, from JSON files in the download folder. Both paths end in a handler message
 * with what 1, which onHandlerReturn parses into returnVoList. Swipes to an id already in that
 * list are served through a CACHE_WHAT message instead. fid and nid, copied from the shown
 * article, name its neighbours, and currentState decides whether a result loads in place or flips
 * in. Buttons step the text size, and a bottom menu offers item actions.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.sollavan.mcd.db.CollectionDao;
import com.sollavan.mcd.util.BrowserSettings;
import com.sollavan.mcd.util.ButtonColorFilter;
import com.sollavan.mcd.util.MyAlphaAnima;
import com.sollavan.mcd.util.file.SDFileUtils;
import com.sollavan.mcd.vo.client.DownloadInfo;
import com.sollavan.mcd.vo.dyn.DynMagazineContentItemVo;
import com.sollavan.mcd.vo.dyn.DynMagazineContentVo;
import com.sollavan.mcd.vo.dynreturn.DynMagazineContentReturnVo;
import com.sollavan.mcd.vo.simpleheight.HCollectionPageItemVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.weibo.ShareAct;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.network.webservice.SaveLogRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.DynMagazineContentParsedProvider;
import unnamed.DynMagazineContentReturnListToken;

public class DynMagazineContent extends BaseDynPageActivity  implements GestureDetector.OnGestureListener, View.OnTouchListener
{
	
	DynMagazineContentVo contentVo;
	private ArrayList<DynMagazineContentItemVo> itemVoList;
	
	
	/**
	 * Article currently shown; it is null until the first result has been parsed, and swipes, menu
	 * actions and flips all read it.
	 */
	DynMagazineContentReturnVo returnVo;
	
	//手势对象
	private GestureDetector detector;
	//wedget
	private LinearLayout lay_menu;
	//双缓冲
	private ViewFlipper viewflipper;
	/**
	 * Two WebViews for double buffering: the next article is loaded into the hidden one before the
	 * flipper slides it in.
	 */
	private WebView we_content_one;
	private WebView we_content_two;
	/**
	 * Which WebView (1 or 2) initWidgetData loads into; showNextView and showPreviousView toggle
	 * it before loading.
	 */
	private int currentView = 1;
	/**
	 * 0 for the first load, where content goes into the current view without a flip, 1 for paging
	 * back and 2 for paging forward; after a swipe it keeps the last direction.
	 */
	private int  currentState =  0;
	private FrameLayout fra_back;
	/**
	 * Previous (fid) and next (nid) article ids of returnVo, copied each time a new article is
	 * selected.
	 */
	private String fid = "" ;
	private String nid = "";
	/**
	 * Paging direction as text: "0" first load, "1" previous, "2" next; it is sent as the request
	 * type and decides which id becomes contentId.
	 */
	private String slipType = "0";
	
	private LinearLayout lay_zoom;
	/**
	 * Every article received so far, in arrival order; repeated results are appended again, not
	 * merged.
	 */
	private LinkedList<DynMagazineContentReturnVo> returnVoList = new LinkedList<DynMagazineContentReturnVo>();
	private ArrayList<DynMagazineContentReturnVo> returnVoListTemp ;
	
	/**
	 * Handler code for a page already in returnVoList, so no request or file read is needed.
	 */
	private static final int CACHE_WHAT = 100;

	/**
	 * Parsed download descriptor; it is only set when jsonContent is present, and initDataFromSD
	 * depends on it.
	 */
	private DownloadInfo info ;

	/**
	 * Base URL for loadDataWithBaseURL, so relative resources in offline articles resolve inside
	 * the download folder; it stays null in online mode.
	 */
	private String picBaseUrl =  null;
	
	ArrayList<WebSettings.TextSize > textSizes ;
	/**
	 * Index into textSizes, from 0 to 4; it starts at 2, which is NORMAL.
	 */
	int sizeIndex = 2;
	
	
    /**
     * Two start-up paths: with jsonContent the first article is read from disk and the bottom menu
     * is not built; otherwise a request is sent and the menu is built.
     */
    @Override
    protected void onTempVoCreate(Bundle savedInstanceState,TempVoResult vo) {
        setContentView(R.layout.dynpage_magazinecontent);
        load = (LoadDataProgress) findViewById(R.id.load);
        
        this.contentVo = (DynMagazineContentVo) vo.getMyBaseDynPageVo() ;
        this.itemVoList =  (ArrayList<DynMagazineContentItemVo>) vo.getMyBaseDynPageItemVoList();
        
        // JSON prefix left open after a trailing comma; initData and the like action append their
        // own fields and the closing brace.
        baseParam = "{\"appId\":\"" + HQCHApplication.CLIENT_FLAG + "\",\"amsTid\":\"" + contentVo.getTemplateid() + "\",\"amsPid\":\"" +contentVo.getPageid() + "\",";
        
        detector = new GestureDetector(this);
        
        textSizes = new ArrayList<WebSettings.TextSize>();
        textSizes.add(WebSettings.TextSize.SMALLEST);
        textSizes.add(WebSettings.TextSize.SMALLER);
        textSizes.add(WebSettings.TextSize.NORMAL);
        textSizes.add(WebSettings.TextSize.LARGER);
        textSizes.add(WebSettings.TextSize.LARGEST);
        
        if (jsonContent != null) {
        	
        	Gson g = new Gson();
        	info = g.fromJson(jsonContent, DownloadInfo.class);
        	// In offline mode an id of "0" means start at the first article named in the
        	// descriptor.
        	if("0".equals(contentId))
        		contentId = info.getFirstId();

        	// Reads "<contentId>.json" from the downloaded data folder.
        	String content = SDFileUtils.SDFileRead(HQCHApplication.getInstance().mDirGenerator.getFileResourcePath("download", info.getDataname() + File.separator+contentId+".json"));
        	
        	picBaseUrl =  "file:///"+ HQCHApplication.getInstance().mDirGenerator.getFileResourcePath("download", info.getDataname()  + File.separator ) ;
        	
        	 // Wraps the file text under "soresult" with what 1, the same code initData passes to
        	 // doSoapReqest, so onHandlerReturn parses both sources the same way.
        	 Message  msg = Message.obtain();
        	 msg.what = 1;
        	 Bundle b = new Bundle();
        	 b.putString("soresult", content);
    		 msg.setData(b);
        	publicHandler.sendMessage(msg);
        	initWidget();
		}else{
			 initData();
			 initWidget();
			 initBottom();
		}
    }

    
    
    
    
    /**
     * Re-applies the page background each time the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
    	 fra_back = (FrameLayout) findViewById(R.id.fra_back);
        FunctionPublic.setBackground(fra_back, contentVo.getBgType()+"", contentVo.getBgPic(), contentVo.getBgColor());
    	super.onResume();
    }
    
    
	/**
	 * Builds the two WebViews, adds them to the flipper and wires the text-size buttons;
	 * initWidgetData uses both views, so this must run before any article is shown.
	 */
	@Override
	protected void initWidget() {
		
		fra_back = (FrameLayout) findViewById(R.id.fra_back);
       
        FunctionPublic.setBackground(fra_back, contentVo.getBgType()+"", contentVo.getBgPic(), contentVo.getBgColor());

		
	    lay_menu = (LinearLayout) findViewById(R.id.lay_page_menu);
		viewflipper = (ViewFlipper) findViewById(R.id.detailflipper);
		lay_zoom = (LinearLayout) findViewById(R.id.lay_zoom);
	 
	       // With no menu items, the flipper is padded at the bottom by the menu height instead.
	       if(itemVoList.size() ==  0){
	    	   viewflipper.setPadding(0, 0, 0, FunctionPublic.str2int(contentVo.getFunHeight()));
	       }
		
			
		
		 	we_content_one = new  WebView(this);
		 	we_content_two = new  WebView(this);
		 	
		 	we_content_one.getSettings().setSupportZoom(true);
		 	we_content_two.getSettings().setSupportZoom(true);
	        
		 	we_content_one.setVerticalScrollBarEnabled(false);
		 	we_content_one.setHorizontalScrollBarEnabled(false);//设置横向滚动条

		 	we_content_two.setVerticalScrollBarEnabled(false);
		 	we_content_two.setHorizontalScrollBarEnabled(false);//设置横向滚动条

		 	we_content_one.getSettings().setDefaultTextEncodingName("UTF-8");
		 	
		 	we_content_two.getSettings().setDefaultTextEncodingName("UTF-8");
		 	
		 	// Touches on either WebView go to onTouch and from there to the gesture detector,
		 	// which is how swipes reach onFling.
		 	we_content_one.setOnTouchListener(this);
		 	we_content_two.setOnTouchListener(this);
		 	
		 	ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		 	
		 	viewflipper.addView(we_content_one, layoutParam);
		 	viewflipper.addView(we_content_two, layoutParam);
		 	
		 	// Both WebSettings observe the shared BrowserSettings, so one update() changes the
		 	// text size of both pages.
		 	BrowserSettings.getInstance().addObserver(we_content_one.getSettings());
		 	BrowserSettings.getInstance().addObserver(we_content_two.getSettings());
		 	
		 	 BrowserSettings.textSize = textSizes.get(sizeIndex);
			 BrowserSettings.getInstance().update();
			
			  Button b_a	 = (Button) findViewById(R.id.b_a);
			  Button b_lessa = (Button) findViewById(R.id.b_lessa);
			  
			  ButtonColorFilter.setButtonFocusChanged(b_a);
			  ButtonColorFilter.setButtonFocusChanged(b_lessa);
			  
			  // Enlarges text one step, capped at LARGEST (index 4); for example, from NORMAL (2)
			  // a tap gives LARGER (3).
			  b_a.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(sizeIndex<4)
					  sizeIndex = sizeIndex+1;
					else
					  sizeIndex =  4;
					
					System.out.println("sizeIndex:"+sizeIndex);
					BrowserSettings.textSize = textSizes.get(sizeIndex);
					BrowserSettings.getInstance().update();
					
				}
			});
			  
			  // Shrinks text one step down to SMALLEST (index 0); from 1 it goes to 0, and at 0 it
			  // stays 0.
			  b_lessa.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(sizeIndex>1)
							sizeIndex = sizeIndex-1;
						else
						  sizeIndex =  0;
					
						BrowserSettings.textSize = textSizes.get(sizeIndex);
						BrowserSettings.getInstance().update();
						
					}
				});
		 
	}
	

	/**
	 * Decodes the URL-encoded HTML of returnVo and loads it into the WebView chosen by
	 * currentView; nothing is loaded when the HTML is null.
	 */
	private void initWidgetData(){
			if(currentView == 1&& returnVo.getContentHtml() != null)
				try {
					we_content_one.loadDataWithBaseURL(picBaseUrl, URLDecoder.decode(returnVo.getContentHtml(),"utf-8"), "text/html", "utf-8", null);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}else if (currentView == 2&& returnVo.getContentHtml() != null)
					 try {
						 we_content_two.loadDataWithBaseURL(picBaseUrl, URLDecoder.decode(returnVo.getContentHtml(),"utf-8"), "text/html", "utf-8", null);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
	  
	}
	

	
	
	/**
	 * Requests articles around contentId from the web service with page size 3 and slipType as the
	 * direction; the reply arrives in onHandlerReturn with what 1.
	 */
	@Override
	public void initData() {
		load.show("数据加载", true,true,"100");
		//取入参
        initArray();
        param.add("json");
        value.add(baseParam +"\"fid\":\""+contentId+"\",\"pageSize\":\"3\",\"type\":\""+slipType+"\"} ");
        doSoapReqest(
        			1, publicHandler, param, value, 
        			contentVo.getDomainName(),contentVo.getSubmitURL(), contentVo.getFunctionName());
	}
	
	/**
	 * 从本地下载目录读取上一页或下一页
	 */
	protected void initDataFromSD(String previousId, String nextId) {
		String fileName = null;
		// Picks the file from slipType: "1" reads the previous id and "2" the next id; an id of
		// "0" means there is no such page, so a toast is shown and nothing is read.
		switch (FunctionPublic.str2int(slipType)) {
			case 1:
				fileName = previousId + ".json";
				if("0".equals(previousId)){
					showToast("没有上一页");
					return;
				}
				break;
			case 2:
				fileName = nextId + ".json";
				if("0".equals(nextId)){
					showToast("没有下一页");
					return;
				}
				break;
			default:
				break;
		}
		// The file text is posted with what 1, just like the first offline load.
		String content = SDFileUtils.SDFileRead(HQCHApplication.getInstance().mDirGenerator.getFileResourcePath("download", info.getDataname() + File.separator + fileName));
		Message msg = Message.obtain();
		msg.what = 1;
		Bundle b = new Bundle();
		b.putString("soresult", content);
		msg.setData(b);
		publicHandler.sendMessage(msg);
	}
	

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		
		return  new DynMagazineContentParsedProvider(this);
	}


	/**
	 * Case 1 handles a fresh result list, from the service or from disk; CACHE_WHAT handles a page
	 * found in returnVoList, where onFling has already set returnVo.
	 */
	@Override
	protected void onHandlerReturn(String json,  Message msg) {
		if (!checkNull(json)) {
			
			switch (msg.what) {
			
			case 1:
				
				Type type = new DynMagazineContentReturnListToken(this).getType();
				returnVoListTemp = (ArrayList<DynMagazineContentReturnVo>) jsonParse.parseJson2ChildList(json, type);
				//返回空判断(首次加载与翻页都是)
				if(returnVoListTemp == null){
					showToast(R.string.tip_returnnull);
					return;
				}
				//页面切换判断
				switch (FunctionPublic.str2int(slipType)) {
					// Paging back makes the old fid the new contentId and paging forward the old
					// nid; on the first load contentId is left as it is.
					case  1:
						contentId = fid;
						break;
					case  2:
						contentId = nid;
						break;	
				}
				  // The list is scanned in full with no break, so if an id appears more than once
				  // the last copy wins; if none matches, returnVo keeps its earlier value.
				  returnVoList.addAll(returnVoListTemp);
				  for(int i = 0 ;i<returnVoList.size();i++){
					   if(returnVoList.get(i)!=null&&contentId.equals(returnVoList.get(i).getContentId()))
						   returnVo = returnVoList.get(i);
				   }
				   // Once an article is chosen, its neighbour ids are stored and currentState
				   // decides the display: 0 loads into the current view, while 1 and 2 flip back
				   // or forward.
				   if(returnVo != null){
						   fid = returnVo.getFid();
						   nid = returnVo.getNid();
						   switch (currentState) {
							case 0:
								 initWidgetData();
								break;
							case 1:
								 showPreviousView();
								break;
							case 2:
								 showNextView();	
								break;
						}
					 
				}
				break;
				
			// onFling has already pointed returnVo and contentId at the cached article, so only
			// the neighbour ids and the flip remain.
			case CACHE_WHAT:
	
				fid = returnVo.getFid();
				nid = returnVo.getNid();
				
				switch (currentState) {
					case 1:
						showPreviousView();
						break;
					case 2:
						 showNextView();
						break;
				}
				break;
			}
		}
	}

	
	
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		
		 // A swipe counts only when the finger moves more than 100 pixels sideways; right-to-left
		 // goes to the next page, and shorter swipes do nothing, as does any swipe before a page
		 // has loaded.
		 if (returnVo == null) {
			 return false;
		 }
		 if ((e1.getX() - e2.getX()) > 100 ) { //前页后页模式
			
			 // There is no next page when nid is "0", empty or null, or when the stored nid equals
			 // the shown id.
			 if("0".equals(returnVo.getNid())||"".equals(returnVo.getNid())||returnVo.getNid() == null ||nid.equals(returnVo.getContentId())){
				 showToast(R.string.tip_nonextpage);
			 }else{
				 currentState = 2;
				 slipType = "2";
				 // Looks for the next article among pages already received; on a hit it sets
				 // returnVo and contentId and leaves the flip to the CACHE_WHAT message.
				 for(Iterator<DynMagazineContentReturnVo> ite = returnVoList.iterator();ite.hasNext();){
					 DynMagazineContentReturnVo temp =  ite.next();
					 if(temp!=null&&nid.equals(temp.getContentId())){
						 returnVo = temp;
						   Message msg = publicHandler.obtainMessage();
				   	       msg.what = CACHE_WHAT;
				   	       publicHandler.sendMessage(msg);
				   	       contentId = nid;
						 return false;
					 }
				 }
				   // Not cached: the next file is read from disk in offline mode, otherwise it is
				   // requested; either way the result comes back through onHandlerReturn.
				   if(jsonContent != null){
					   initDataFromSD(fid, nid);
				  }else{
					  initData();
				  }
			 }
	
            
        }else if ((e1.getX() - e2.getX()) < -100 ) {
        	
            // Same checks for the previous page using fid; a blank fid after trimming also counts
            // as none.
            if("0".equals(returnVo.getFid())||returnVo.getFid() == null||"".equals(returnVo.getFid().trim()) ||fid.equals(returnVo.getContentId())){
            	showToast(R.string.tip_nopreviouspage);
   			}else{
   				slipType = "1";
   				currentState = 1;
   				
   				// Mirror of the forward search, matching fid instead of nid.
   				for(Iterator<DynMagazineContentReturnVo> ite = returnVoList.iterator();ite.hasNext();){
   					 DynMagazineContentReturnVo temp =  ite.next();
   					 if(temp!=null&&fid.equals(temp.getContentId())){
   						 returnVo = temp;
   						   Message msg = publicHandler.obtainMessage();
   				   	       msg.what = CACHE_WHAT;
   				   	       publicHandler.sendMessage(msg);
   				   		contentId = fid;
   				   	       return false;
   					 }
   				 }
   				 if(jsonContent != null){
   					 initDataFromSD(fid, nid);
   				 }else{
   					 initData();
   					 
   				 }
   				   
   			}

        } 
		return false;
	}
	
	
	/**
	 * Each listener callback here returns false, so the event is not consumed and the WebView
	 * still scrolls and zooms.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return detector.onTouchEvent(event);
	}



	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
		
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	/**
	 * 前页切换
	 */
	public void showPreviousView() {
		// Swaps currentView first, so the new article goes into the hidden WebView, then slides it
		// in from the left.
		this.currentView = (this.currentView == 1) ? 2 : 1;
		initWidgetData();
		viewflipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_left_in));
		viewflipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_left_out));
		// With exactly two children, showPrevious and showNext both bring the other WebView to the
		// front.
		viewflipper.showPrevious(); 
		//webview 滚回顶部，为下一页时不遗留上一页的隐藏内容
		we_content_one.scrollTo(0, 0);
		we_content_two.scrollTo(0, 0);
	}
	
	/**
	 * 后页切换
	 */
	public void showNextView() {
		// Same steps as showPreviousView, but with the right-side slide animations.
		this.currentView = (this.currentView == 1) ? 2 : 1;
		 initWidgetData();
		 viewflipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.slide_right_in));
		 viewflipper.setOutAnimation(AnimationUtils.loadAnimation(this,R .anim.slide_right_out)); 
		 viewflipper.showNext();
		 we_content_one.scrollTo(0, 0);
		 we_content_two.scrollTo(0, 0);
	}
	
	/**
	 * 初始化底部菜单
	 */
	private void initBottom() 
	{
		 lay_menu = (LinearLayout) findViewById(R.id.lay_page_menu);
		 // With no items the menu is hidden; otherwise it gets the scaled function height and one
		 // cell per item.
		 if(itemVoList==null||itemVoList.size()==0){
			lay_menu.setVisibility( View.GONE);
		 }else{
		 lay_menu = (LinearLayout) findViewById(R.id.lay_page_menu);
		 lay_menu.getLayoutParams().height = FunctionPublic.scaleNumber(contentVo.getFunHeight());
		 
		 
	    	FunctionPublic .setBackground(lay_menu,contentVo.getFunBgType(),contentVo.getFunBgPic(),contentVo.getFunBgColor());
	    	

			// Weight 1 on every cell shares the menu width evenly between the items.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			lp.weight = 1;
			lp.gravity = Gravity.CENTER;

			FrameLayout.LayoutParams lpp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lpp.gravity = Gravity.CENTER;
			for (final DynMagazineContentItemVo  vo : itemVoList) {
				FrameLayout fl = new FrameLayout(context);
				ImageView view = new ImageView(context);
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);

				FunctionPublic.setViewBackByHieght(view, vo.getPic(), contentVo.getFunHeight());
				view.setOnTouchListener(new MyAlphaAnima());
				
				fl.addView(view, lpp);
				lay_menu.addView(fl, lp);
				
				
				// funType picks the action: 0 navigate, 1 share, 2 collect, 3 like; a value
				// outside 0 to 4 gets no click listener, and a non-numeric value makes parseInt
				// throw.
				switch (Integer.parseInt(vo.getFunType())) {
				
				case 0:
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// contentId is read at click time, so the target page receives the
							// article shown at that moment.
							goNextPage(vo.getnTemplateid(), vo.getnPageid(),true,contentId);
						}
					});
					break;
				case 1:
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// returnVo is null until the first page loads; share waits for it.
							if(returnVo == null)
								return;
							//分享
							Intent i = new Intent(context, ShareAct.class);
							Bundle b=new Bundle();
							b.putString("content", returnVo.getTitle());
							i.putExtras(b);
							startActivity(i);
						}
					});
					break;
				case 2:
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							if(returnVo == null)
								return;
							// Saves the shown article's template, page, id, titles and URLs to the
							// collection; the toast shows whatever saveInfos returns.
							HCollectionPageItemVo temp = new HCollectionPageItemVo();
							
							temp.setTid(contentVo.getTemplateid() + "");
							temp.setPid(contentVo.getPageid());
							temp.setContentId(contentId);
							temp.setType("1");
							temp.setTitle(returnVo.getTitle());
							temp.setSubTitle(returnVo.getMagazineNO());
							temp.setLeftPicUrl(returnVo.getLeftPicURL());
							temp.setShareUrl(returnVo.getShareURL());
							CollectionDao cd =new CollectionDao(context);

							showToast(cd.saveInfos(temp));
						}
					});
					break;
				case 3:
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							//赞
							showToast("好评发送中");
							// Sends a like for the current contentId, with type 3, to the endpoint
							// configured on this menu item.
							SaveLogRequest save = new SaveLogRequest();
							save.collection(
									baseParam + "\"contentId\":\""+contentId+"\",\"type\":\"3\"} ", 
									vo.getDomainName(), vo.getSubmitURL(), vo.getFunctionName(), 3);
						}
					});
					break;
				case 4:
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							if(returnVo != null&&jsonContent!=null) {}
						}
					});
					break;	
				}

			}
		}
	}	

}
