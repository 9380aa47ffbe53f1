/*
 * Shows a swipeable, pinch-zoomable picture gallery whose look comes from the page template in
 * pageVo. onTempVoCreate builds the request prefix and calls initData, which sends a SOAP request
 * on a new thread. The reply reaches onHandlerReturn under INITDATA_WHAT, which parses the items,
 * fills picUrls and calls initDynData to attach the adapter and the dot row. initWidget looks up
 * and styles the views on every onResume. The save and share buttons read the selected picture's
 * cached bitmap, using the currentIndex that the listeners and the handler share.
 */
package com.sollavan.mcd33125.activity.dyn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavan.mcd.util.imge.ImgLoadBitmapCache;
import com.sollavan.mcd.util.imge.ImgUtil;
import com.sollavan.mcd.vo.dyn.DynGalleryVo;
import com.sollavan.mcd.vo.dynreturn.DynGalleryReturnVo;
import com.sollavan.mcd.widget.LoadDataProgress;
import com.sollavan.mcd.widget.MatrixZoomGallery;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BaseDynPageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.activity.weibo.ReleaseAct;
import com.sollavan.mcd33125.adapter.dyn.DynGalleryAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;
import com.sollavan.mcd33125.network.webservice.SoapRequestThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.GalleryImageLoadCallback;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryItemSelectedListener;
import unnamed.GalleryLayoutListener;
import unnamed.DynGalleryProvider;
import unnamed.GalleryReturnTypeToken;

/**
 * 动态组件：图片浏览
 * 
 */
public class DynGallery extends BaseDynPageActivity implements View.OnTouchListener {

	/**
	 * Template settings for this page, taken from the TempVoResult in onTempVoCreate; nearly every
	 * style and the request address come from it.
	 */
	private DynGalleryVo pageVo;
	public MatrixZoomGallery gallery;
	private LinearLayout lay_top;
	private Button btn_top_left;
	private Button btn_top_right;
	private TextView tv_top;
	private FrameLayout lay_back;
	private LinearLayout lay_center;
	private TextView tv_center;
	private Button btn_center_save;
	private Button btn_center_share;
	private FrameLayout lay_bottom;
	private TextView tv_bottom;
	private LinearLayout lay_point;
	private RelativeLayout relay_back;
	/**
	 * Picture addresses in the order of galleryItems; index i here is position i in the gallery
	 * and in the dot row, and is also the index carried by save messages.
	 */
	String[] picUrls;
	/**
	 * Frame thickness in pixels, used as gallery padding and as the margins of the top and bottom
	 * bars; 0 when the template shows no frame.
	 */
	public int frameBorder;
	public DynGalleryAdapter adapter;
	public int screenWidth;
	public int screenHeight;
	public ImgLoadBitmapCache imageLoader;
	private ViewTreeObserver.OnGlobalLayoutListener glo;
	private ViewTreeObserver vto;
	/**
	 * When true, selecting or tapping an item copies that item's text1 into the centre bar and its
	 * text2 into the bottom bar.
	 */
	public boolean showText= false;
	/**
	 * Pointer distance when the pinch started or at the last applied zoom step; onTouch compares
	 * it with afterLenght.
	 */
	private float beforeLenght = 0.0f; // 两触点距离  
    private float afterLenght = 0.0f; // 两触点距离
    private boolean isScale; 
    /**
     * Accumulated zoom factor, where 1.0 means screen size; each applied pinch step adds to it.
     */
    private float currentScale = 1.0f;
	/**
	 * Position of the selected picture, read by the share and save buttons.
	 */
	public int currentIndex = 0;
	/**
	 * One dot per picture, in the same order as picUrls.
	 */
	private ArrayList<TextView> arrTextView; // 下面白点resource
	ArrayList<DynGalleryReturnVo> galleryItems;

	/**
	 * 供外部监听器切换菜单显示
	 */
	public static void toggleMenu(DynGallery gallery, int index) {
		// Static entry point so listener classes outside this activity can reach the private
		// showHiddenMenu.
		gallery.showHiddenMenu(index);
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult temp) {
		setContentView(R.layout.activity_dyngallery);
		load = (LoadDataProgress) findViewById(R.id.loadprogress);
		pageVo = (DynGalleryVo) temp.getMyBaseDynPageVo();
		// JSON prefix that ends in a comma, so callers can append further fields and the closing
		// brace.
		baseParam = "{\"appId\":\"" + HQCHApplication.CLIENT_FLAG
				+ "\",\"amsTid\":\"" + pageVo.getTemplateid()
				+ "\",\"amsPid\":\"" + pageVo.getPageid() + "\",";
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each resume, so view lookups, styling and listeners are applied again every time
		// the page comes back to the front.
		initWidget();
	}

	@Override
	protected void initWidget() {
		lay_back= (FrameLayout) findViewById(R.id.fra_gallery_back);
		relay_back= (RelativeLayout) findViewById(R.id.relay_gallery_back);
		FunctionPublic.setBackground(lay_back, pageVo.getBgType()+"",
				pageVo.getBgPic(), pageVo.getBgColor());

		gallery = (MatrixZoomGallery) findViewById(R.id.gallery_dyn);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);
		// Only the string "1" turns the frame on: the border thickness becomes the gallery's
		// padding and its showSpace, and the frame picture becomes the background behind the
		// gallery.
		if ("1".equals(pageVo.getShowFrameFlag())) {
			 frameBorder = FunctionPublic.str2int(pageVo
					.getFrameBorderThick());
			 gallery.showSpace=frameBorder;
			Drawable draw = Drawable.createFromPath(generateFilePath(pageVo.getFramePic()));
			 relay_back.setBackgroundDrawable(draw);
		} else {
			frameBorder = 0;
			gallery.showSpace=0;
		}
		gallery.setPadding(frameBorder, frameBorder, frameBorder, frameBorder);
		// Screen size is read only while either field is still 0, so later resumes reuse the first
		// values; the gallery, and later the adapter, size items from them.
		if (this.screenHeight == 0 || this.screenWidth == 0) {
			this.screenHeight = getWindow().getWindowManager()
					.getDefaultDisplay().getHeight();
			gallery.showHeight=this.screenHeight;
			this.screenWidth = getWindow().getWindowManager()
					.getDefaultDisplay().getWidth();
			gallery.showWidth=this.screenWidth;

		}
		// 头部导航条
		lay_top = (LinearLayout) findViewById(R.id.lay_dyngallery_top);
		btn_top_left = (Button) findViewById(R.id.btn_dyngallery_back);
		btn_top_right = (Button) findViewById(R.id.btn_dyngallery_list);
		tv_top = (TextView) findViewById(R.id.tv_dyngallery_top);
		FunctionPublic.setBackground(lay_top, pageVo.getNavBGType(),
				pageVo.getNavBGPic(), pageVo.getNavBGColor());
		lay_top.getBackground().setAlpha(
				FunctionPublic.str2int(pageVo.getNavBGAlpha()));// 0~255透明度值
		FunctionPublic.setButtonBackGround(btn_top_left, pageVo.getNavLeftPic());
		FunctionPublic
				.setButtonBackGround(btn_top_right, pageVo.getNavLeftPic());
		FunctionPublic.setTextStyle(tv_top, pageVo.getNavText(),
				pageVo.getNavTextSize(), pageVo.getNavTextColor(),
				pageVo.getNavTextBold());
		// 底部按钮
		lay_center = (LinearLayout) findViewById(R.id.lay_dyngallery_center);
		tv_center = (TextView) findViewById(R.id.tv_dyngallery_center);
		btn_center_save = (Button) findViewById(R.id.btn_dyngallery_save);
		btn_center_share = (Button) findViewById(R.id.btn_dyngallery_share);
		FunctionPublic.setBackground(pageVo.getSaveBtnPic(),btn_center_save);
		FunctionPublic.setBackground(pageVo.getShareBtnPic(),btn_center_share);
		tv_center.setText(pageVo.getNavText());
		// 底部 textview
		lay_bottom = (FrameLayout) findViewById(R.id.fra_dyngallery_bottom);
		tv_bottom = (TextView) findViewById(R.id.tv_dyngallery_bottom_state);
		lay_point = (LinearLayout) findViewById(R.id.lay_dyngallery_point);
		// Values other than 0 and 1 leave the bottom bar with whatever visibility the layout gives
		// it.
		switch (FunctionPublic.str2int(pageVo.getShowTextBarFlag())) {
		case 0:
			lay_bottom.setVisibility(View.INVISIBLE);
			break;

		case 1:
			lay_bottom.setVisibility(View.VISIBLE);
			break;

		}
		FunctionPublic.setBackground(tv_bottom, pageVo.getTextBGType(),
				pageVo.getTextBGPic(), pageVo.getTextBGColor());
		tv_bottom.getBackground().setAlpha(
				FunctionPublic.str2int(pageVo.getTextBGAlpha()));// 0~255透明度值
		FunctionPublic.setTextStyle(tv_bottom, pageVo.getText1Content(),
				pageVo.getText1Size(), pageVo.getText1Color(),
				pageVo.getText1Bold());
		tv_bottom.setHeight(FunctionPublic.str2int(pageVo.getTextHeight()));
		// 监听事件
		   btn_top_left.setOnClickListener(new MyOnClickListener(this));
		   btn_center_save.setOnClickListener(new MyOnClickListener(this));
		   btn_center_share.setOnClickListener(new MyOnClickListener(this));
		//设置textview的margin
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) lay_bottom
				.getLayoutParams();
		// Both bars are inset by frameBorder on the sides that face the frame so they sit inside
		// it; for example, a 10-pixel border gives the bottom bar 10-pixel left, right and bottom
		// margins.
		ll.setMargins(frameBorder, 0, frameBorder, frameBorder);
		RelativeLayout.LayoutParams ll2 = (RelativeLayout.LayoutParams) lay_top
				.getLayoutParams();
		ll2.setMargins(frameBorder, frameBorder, frameBorder, 0);
		// 增加返回的点击事件
		btn_top_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				HQCHApplication.mainActivity.pageGroup.pageBack();
			}
		});
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	/**
	 * Runs once the item list is parsed: it builds the adapter from picUrls and the screen size,
	 * registers a global layout listener on the gallery that onDestroy removes, and builds the dot
	 * row with the first dot lit.
	 */
	private void initDynData() {
		adapter = new DynGalleryAdapter(this, picUrls);
		adapter.showHeight=screenHeight;
		adapter.showWidth=screenWidth;
		gallery.setAdapter(adapter);
		vto = gallery.getViewTreeObserver();
		glo = new GalleryLayoutListener(this);
		vto.addOnGlobalLayoutListener(glo);
		// 底部的点
		initPoint(0);

	}

	/**
	 * 单击显示菜单
	 */
	private void showHiddenMenu(int index) {
		// aa1 fades in and aa2 fades out, each over 800 ms.
		AlphaAnimation aa1 = new AlphaAnimation(0, 1);
		aa1.setDuration(800);
		aa1.start();
		AlphaAnimation aa2 = new AlphaAnimation(1, 0);
		aa2.setDuration(800);
		aa2.start();
		if (showText) {
			tv_bottom.setText(galleryItems.get(index).getText2());
			tv_center.setText(galleryItems.get(index).getText1());
		}
		// If either bar is hidden, both are shown with the fade-in; only when both are visible are
		// they hidden together, so a tap brings back a half-hidden state instead of flipping each
		// bar on its own.
		if (lay_top.getVisibility() == View.INVISIBLE
				|| lay_center.getVisibility() == View.INVISIBLE) {
			lay_top.setVisibility(View.VISIBLE);
			lay_top.setAnimation(aa1);
			lay_center.setVisibility(View.VISIBLE);
			lay_center.setAnimation(aa1);
		} else {
			lay_top.setVisibility(View.INVISIBLE);
			lay_top.setAnimation(aa2);
			lay_center.setVisibility(View.INVISIBLE);
			lay_center.setAnimation(aa2);
		}
	}

	/**
	 * Adds one 5x5-pixel dot per picture to lay_point, with 1-pixel side margins and 5-pixel top
	 * and bottom margins; the dot at selectIndex uses point_allow and the others use point_null.
	 */
	private void initPoint(int selectIndex) {
		TextView tv_point;
		arrTextView = new ArrayList<TextView>();
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(5, 5);
		llp.setMargins(1, 5, 1, 5);
		for (int i = 0; i < picUrls.length; i++) {
			tv_point = new TextView(this);
			tv_point.setBackgroundResource(R.drawable.point_null);
			if (i == selectIndex) {
				tv_point.setBackgroundResource(R.drawable.point_allow);
			}
			arrTextView.add(tv_point);
			this.lay_point.addView(tv_point, llp);
		}
	}

	/** 点击第几个图片白点变色 */
	public void changePoint(int indexPoint) {
		// Walks every dot so the one lit before is reset; with 4 dots and indexPoint 2, dots 0, 1
		// and 3 get point_null and dot 2 gets point_allow.
		for (int i = 0; i < arrTextView.size(); i++) {
			if (i == indexPoint) {// 当滑到某一个图片，该白点变绿
				arrTextView.get(i).setBackgroundResource(R.drawable.point_allow);
				if (showText) {// 底部文字 显示标题
					tv_bottom.setText(galleryItems.get(indexPoint).getText2());
					tv_center.setText(galleryItems.get(indexPoint).getText1());
				}
			} else {
				arrTextView.get(i).setBackgroundResource(R.drawable.point_null);
			}
		}
	}

	@Override
	public void initData() {
		load.show(R.string.loading_content, true, true);
		initArray();
		param.add("json");
		// pageSize comes from the template's item count and currPage is fixed at 1, so one page of
		// pictures is requested.
		value.add("{\"appId\":\"" + HQCHApplication.CLIENT_FLAG
				+ "\",\"amsTid\":\"" + pageVo.getTemplateid()
				+ "\",\"amsPid\":\"" + pageVo.getPageid() + "\",\"fid\":\""
				+ this.contentId
				+ "\",\"pageSize\":\"" + pageVo.getItemNum()
				+ "\",\"currPage\":\"1\"} ");
		// The request runs on its own thread and reports to publicHandler tagged INITDATA_WHAT;
		// the result is handled in onHandlerReturn.
		SoapRequestThread t = new SoapRequestThread(INITDATA_WHAT, this.publicHandler,
				param, value, this.pageVo.getDomainName(), this.pageVo
						.getSubmitURL(), this.pageVo.getFunctionName());
		new Thread(t).start();
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new DynGalleryProvider(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masking removes the pointer index bits, so a second finger going down shows up as
		// ACTION_POINTER_DOWN.
		switch(event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:break;
        case MotionEvent.ACTION_POINTER_DOWN://多点触摸
        	this.beforeLenght = this.spacing(event);// 获取两点的距离
        	// A pinch starts only when the two fingers begin more than 5 pixels apart.
        	if (this.beforeLenght > 5f) {
        		this.isScale = true;
        	}
        	break;
        case MotionEvent.ACTION_POINTER_UP:isScale = false;break;
        case MotionEvent.ACTION_MOVE:
        	if (isScale) {
        		this.afterLenght = this.spacing(event); // 获取两点新的距离
        		// Distances under 5 pixels are ignored, and the move is not consumed.
        		if (afterLenght < 5f) {
        		} else {
        			float gapLenght = afterLenght - beforeLenght;// 变化的长度
        			if (gapLenght != 0) {
        				// Changes of 5 pixels or less are consumed but not applied, and
        				// beforeLenght is left as it was, so small moves add up until they pass 5.
        				// Example: with screenHeight 800 and fingers spreading from 100 to 140,
        				// scaleR is 40/800 = 0.05, so currentScale goes from 1.0 to 1.05 and a
        				// 480-wide screen gives the selected view a size of 504 by 840.
        				if (Math.abs(gapLenght) > 5f) {
        					float scaleR = gapLenght / screenHeight;// 算出缩放比例
        					ScaleAnimation animation = new ScaleAnimation(currentScale,
        							currentScale + scaleR, currentScale, currentScale + scaleR,
        							Animation.RELATIVE_TO_SELF, 0.5f,
        							Animation.RELATIVE_TO_SELF, 0.5f);
        					animation.setDuration(100);
        					animation.setFillAfter(true); 
        					animation.setFillEnabled(true);
        					currentScale += scaleR;
        					// The selected view's size is also set directly from currentScale, so
        					// the zoom stays after the animation ends.
        					gallery.getSelectedView().setLayoutParams(
        							new Gallery.LayoutParams((int) (screenWidth * currentScale),
        									(int) (screenHeight * currentScale)));
        					beforeLenght = afterLenght;
        				}
        				return true;
        			}
        		}
        	}
        	break;
        }
		return false;
	}

	/** 计算两点之间的距离 */
	private float spacing(MotionEvent event) {
		// Reads pointers 0 and 1 only; it is called on ACTION_POINTER_DOWN and on ACTION_MOVE
		// while isScale is set.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 设置高度停止监听
		if (vto != null && glo != null) {
			vto.removeGlobalOnLayoutListener(glo);
			vto = null;
		}
	}

	private void loadImage(String urlImg, int i) {
		imageLoader.imageLoadedBitmap(urlImg, new GalleryImageLoadCallback(this, i));
	}
	
	@Override
	protected void onHandlerReturn(String ret, Message msg) {
		// Empty or failed replies stop here.
		if (checkNull(ret)) {
			return;
		}
		switch (msg.what) {
		case INITDATA_WHAT:
			Type type=new GalleryReturnTypeToken(this).getType();
			// The item type comes from GalleryReturnTypeToken; each item's picUrl is copied into
			// picUrls at the same index, which keeps picUrls and galleryItems aligned.
			galleryItems=(ArrayList<DynGalleryReturnVo>) jsonParse.parseJson2List(ret, type);
			 picUrls= new String[this.galleryItems.size()];
			 for(int i=0;i<galleryItems.size();i++){
				 picUrls[i]=galleryItems.get(i).getPicUrl();
			 }
			initDynData();
			break;

		// Sent by the save button, with msg.arg1 set to currentIndex.
		case SAVE_WHAT://gallery存储
			if (picUrls[msg.arg1]==null) {
				showToast("图片路径为空");
				return;
			}
			// Saving uses only the application's cached bitmap; if the picture has not loaded yet,
			// the user is asked to wait.
			Bitmap bitmap = HQCHApplication.getInstance().isCache(picUrls[msg.arg1]);
			if (bitmap == null) {
				showToast("图片加载中,请稍候保存");
			} else {
				try {
					String dir = HQCHApplication.getInstance().getResourceDir()
							.toString()
							+ "/";
					// The file name is the text after the last slash, so "img/a/b.jpg" gives
					// "b.jpg"; with no slash, lastIndexOf returns -1 and the whole string is used.
					String fileName = picUrls[msg.arg1].substring(picUrls[msg.arg1]
							.lastIndexOf("/")+1, picUrls[msg.arg1].length());
					// Written to the "pic" folder inside the resource directory.
					ImgUtil.saveMyBitmap(bitmap, "pic", fileName, dir);
					showToast("保存成功");
				}catch (IOException e) {
					e.printStackTrace();
					showToast("保存失败");
				}
			}
		
			break;
		
		default:
			break;
		}
	}

	/**
	 * 动态组件：gallery点击事件
	 *
	 */
	static class MyOnClickListener implements View.OnClickListener
	{
		/**
		 * The owning activity; each click reads its picUrls, currentIndex, galleryItems and
		 * publicHandler.
		 */
		private DynGallery gallery;

		MyOnClickListener(DynGallery dyn)
		{
			this.gallery = dyn;
		}
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.btn_dyngallery_back:
					gallery.showToast("return");
					break;
				case R.id.btn_dyngallery_share:
					Bitmap bitmap = HQCHApplication.getInstance().isCache(gallery.picUrls[gallery.currentIndex]);
					String dir = HQCHApplication.getInstance().getResourceDir()
							.toString()
							+ "/";
					if (gallery.picUrls[gallery.currentIndex]==null) {
						gallery.showToast("图片路径为空");
						return;
					}
					String fileName = gallery.picUrls[gallery.currentIndex]
							.substring(
									gallery.picUrls[gallery.currentIndex]
											.lastIndexOf("/") + 1,
									gallery.picUrls[gallery.currentIndex]
											.length());
					// Share saves the picture the same way save does, then opens ReleaseAct with
					// the item's text1 as content and the saved file's path; if the write throws,
					// the branch ends without opening ReleaseAct.
					if (bitmap == null) {
						gallery.showToast("图片加载中,请稍候保存");
					} else {
						gallery.showToast("图片保存");
						try {
							ImgUtil.saveMyBitmap(bitmap, "pic", fileName , dir);
						} catch (IOException e) {
							e.printStackTrace();
							break;
						}
						Intent intent = new Intent();
						Bundle b = new Bundle();
						b.putString("content", gallery.galleryItems
								.get(gallery.currentIndex).getText1());
						// Built from the same parts given to saveMyBitmap: dir, the "pic" folder
						// and the file name.
						b.putString("imgpath", dir + "pic/" + fileName);
						intent.putExtras(b);
						intent.setClass(gallery.context, ReleaseAct.class);
						gallery.context.startActivity(intent);
					}

					break;
				case R.id.btn_dyngallery_save:
					// The save itself is not done here but posted to publicHandler, so it runs in
					// onHandlerReturn under SAVE_WHAT with the current index in arg1.
					Message msg = new Message();
					msg.what = SAVE_WHAT;
					msg.arg1 = gallery.currentIndex;
					gallery.publicHandler.sendMessage(msg);
					break;
			}
		}
	}
}
