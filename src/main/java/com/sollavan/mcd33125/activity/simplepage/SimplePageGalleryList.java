/*
 * Shows a page with an optional picture Gallery above a ListView of entries. The gallery, its
 * caption bar and its page dots appear only when the page flag is "1"; the bar sits on the left,
 * as a bottom overlay, or on the right, chosen by the text position 0, 1 or 2. Selecting a gallery
 * picture recolours the dots and sets the caption. When autoplay is on, a one-shot Timer scheduled
 * in onResume advances the selection with wraparound. Setup runs in a fixed order: initLayout
 * picks the bar views, the gallery is sized before its adapter gets the maximum picture size, and
 * the dots are added after the bar's size is set, because they read it.
 */
package com.sollavan.mcd33125.activity.simplepage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListItem2Vo;
import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListItemVo;
import com.sollavan.mcd.vo.simplepage.SimplePageGalleryListVo;
import com.sollavan.mcd.widget.CircleView;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.activity.base.BasePageActivity;
import com.sollavan.mcd33125.activity.base.TempVoResult;
import com.sollavan.mcd33125.activity.base.VoClassParsedProvider;
import com.sollavan.mcd33125.adapter.simple.SimplePageGalleryListItem2Adapter;
import com.sollavan.mcd33125.adapter.simple.SimplePageGalleryListItemAdapter;
import com.sollavan.mcd33125.function.FunctionPublic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.SimplePageGalleryHandler;
import unnamed.SimplePageGalleryParsedProvider;
import unnamed.SimplePageGalleryShowTimerTask;
import unnamed.SimplePageGalleryTouchListener;
import unnamed.SimplePageGalleryViewBinder;

public class SimplePageGalleryList extends BasePageActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	/**
	 * Map keys for each list row; PARAM lists them in the same order as the four view ids given to
	 * the list adapter.
	 */
	private static final String ICON = "icon";
	private static final String TEXT1 = "text1";
	private static final String TEXT2 = "text2";
	private static final String RIGHT_ICON = "right_icon";
	private SimplePageGalleryListItemAdapter mAdapter;
	private SimpleAdapter mAdapter2;
	private ArrayList<SimplePageGalleryListItemVo> itemList;
	private ArrayList<SimplePageGalleryListItem2Vo> item2List;
	private Handler mHandler;
	protected static final int MSG_CHANGE_GALLERY = 0x10;

	private static final String[] PARAM = new String[] { ICON, TEXT1, TEXT2,
			RIGHT_ICON };

	private RelativeLayout mRelativeLayout;
	private Gallery mGallery;
	private ListView mListView;
	private Timer showTimer;
	private TimerTask task;
	private SimplePageGalleryListVo pageItem;
	/**
	 * Current gallery position, synced in onItemSelected and advanced in changeGallery.
	 */
	private int galleryIndex;
	private boolean autoPlayFlag = false;
	private TextView galleryBarTV;
	private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	private RelativeLayout mBarRL;
	private int barPosition;
	/**
	 * Largest intrinsic height and width over all gallery pictures, found in
	 * setGalleryWidthAndHeight and passed to the gallery adapter.
	 */
	private int drawableMaxHeight = 0;
	private int drawableMaxWidth = 0;
	private RelativeLayout leftRL;
	private RelativeLayout rightRL;
	private RelativeLayout centerRL;
	private LinearLayout mPagePoint;

	/**
	 * Static entry point so code outside this class can advance the gallery.
	 */
	public static void advanceGallery(SimplePageGalleryList list) {
		list.changeGallery();
	}

	public static Handler getHandler(SimplePageGalleryList handler) {
		return handler.mHandler;
	}

	@Override
	protected void onTempVoCreate(Bundle savedInstanceState, TempVoResult result) {
		setContentView(R.layout.simple_page_galery_list);

		// pageItem must be set before initLayout, which reads the bar position and the background
		// from it.
		pageItem = (SimplePageGalleryListVo) result.getPageVo();
		item2List = (ArrayList<SimplePageGalleryListItem2Vo>) result
				.getMultiPageItemVoList()[1];
		System.out.println("pageItem:" + pageItem);
		initLayout();
		mHandler = new SimplePageGalleryHandler(this);
		// Only with flag "1" is itemList loaded; otherwise it stays null and the gallery and dots
		// are hidden.
		if ("1".equals(pageItem.getGalleryPicFlag())) {
			itemList = (ArrayList<SimplePageGalleryListItemVo>) result
					.getMultiPageItemVoList()[0];
			// Must come first, since the adapter is built with the maximum picture size computed
			// here.
			setGalleryWidthAndHeight();
			mAdapter = new SimplePageGalleryListItemAdapter(this, itemList,
					drawableMaxWidth, drawableMaxHeight);
			mGallery.setAdapter(mAdapter);
			mGallery.setOnItemClickListener(this);
			mGallery.setOnItemSelectedListener(this);
			FunctionPublic.setTextStyle(galleryBarTV, itemList.get(0).getText(),
					pageItem.getGalleryBarTextSize(),
					pageItem.getGalleryBarTextColor(),
					pageItem.getGalleryBarTextBold());
			RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Side bars (0 and 2) use the bar-height value as their width and span the gallery
			// height; bar 1 spans the width and sits at the gallery's bottom edge, e.g. gallery
			// 300 and bar 40 give topMargin 260.
			switch (barPosition) {
			case 0:
				barParams.width = Integer
						.parseInt(pageItem.getGalleryBarHeight());
				barParams.height = mGallery.getLayoutParams().height;
				break;
			case 1:
				barParams.height = Integer
						.parseInt(pageItem.getGalleryBarHeight());
				barParams.topMargin = mGallery.getLayoutParams().height
						- barParams.height;
				break;
			case 2:
				barParams.width = Integer
						.parseInt(pageItem.getGalleryBarHeight());
				barParams.height = mGallery.getLayoutParams().height;
				barParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
			}
			mBarRL.setLayoutParams(barParams);
			// 添加页码小点
			addCircleView();
			// The colour is stored as hex digits without '#'; alpha 50 of 255 makes the bar mostly
			// see-through.
			mBarRL.setBackgroundColor(Color.parseColor("#"
					+ pageItem.getGalleryBarColor()));
			mBarRL.getBackground().setAlpha(50);
			// This only sets the flag; onResume starts the timer through restartShowTimer.
			if ("1".equals(pageItem.getGalleryPlayFlag())) {
				autoPlayFlag = true;
			}
		} else {
			mGallery.setVisibility(View.GONE);
			mPagePoint.setVisibility(View.GONE);
		}

		// dataList must be filled before the list adapter is built on it.
		addItem();
		mAdapter2 = new SimplePageGalleryListItem2Adapter(this, dataList,
				R.layout.simple_page_gallery_list_item, PARAM, new int[] {
						R.id.GalleryListItem_Img, R.id.GalleryListItem_Text1, R.id.GalleryListItem_Text2, R.id.right_icon },
				pageItem);
		mListView.setCacheColorHint(Color.TRANSPARENT);
		mAdapter2.setViewBinder(new SimplePageGalleryViewBinder(this));
		mListView.setAdapter(mAdapter2);
		mListView.setOnItemClickListener(this);
		mGallery.setOnTouchListener(new SimplePageGalleryTouchListener(this));
	}

	/**
	 * Adds one dot per gallery item, stacked vertically for side bars and horizontally for the
	 * bottom bar.
	 */
	private void addCircleView() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		switch (barPosition) {
		case 0:
			params.height = 15;
			// Each dot gets a fixed 15 px length along the stacking axis and an offset of a
			// quarter of the bar's thickness minus 4, e.g. bar width 40 gives leftMargin 6.
			params.leftMargin = mBarRL.getLayoutParams().width / 4 - 4;
			mPagePoint.setOrientation(LinearLayout.VERTICAL);
			break;
		case 1:
			params.width = 15;
			params.topMargin = mBarRL.getLayoutParams().height / 4 - 4;
			mPagePoint.setOrientation(LinearLayout.HORIZONTAL);
			break;
		case 2:
			params.height = 15;
			params.leftMargin = mBarRL.getLayoutParams().width / 4 - 4;
			mPagePoint.setOrientation(LinearLayout.VERTICAL);
			break;
		}
		for (int i = 0; i < itemList.size(); i++) {
			CircleView view = new CircleView(this, 4);
			view.setColor(Color.LTGRAY);
			mPagePoint.addView(view, params);
		}
		((CircleView) mPagePoint.getChildAt(0)).setColor(Color.WHITE);
	}

	private void initLayout() {
		mRelativeLayout = (RelativeLayout) findViewById(R.id.simple_page_gallery_rl);
		mGallery = (Gallery) findViewById(R.id.simple_page_gallery);
		mListView = (ListView) findViewById(R.id.simple_page_gallery_lv);
		centerRL = (RelativeLayout) findViewById(R.id.center);
		leftRL = (RelativeLayout) findViewById(R.id.left);
		rightRL = (RelativeLayout) findViewById(R.id.right);
		// The parsed value must be 0, 1 or 2 for the bar views below to be assigned.
		barPosition = Integer.parseInt(pageItem.getGalleryTextPosition());
		FunctionPublic.setBackground(mRelativeLayout, pageItem.getBgType()
				+ "", pageItem.getBgPic(), pageItem.getBgColor());
		switch (barPosition) {
		case 0:
			leftRL.setVisibility(View.VISIBLE);
			centerRL.setVisibility(View.GONE);
			rightRL.setVisibility(View.GONE);
			mPagePoint = (LinearLayout) findViewById(R.id.left_ll);
			galleryBarTV = (TextView) findViewById(R.id.left_tv);
			mBarRL = (RelativeLayout) findViewById(R.id.left);
			break;
		case 1:
			leftRL.setVisibility(View.GONE);
			centerRL.setVisibility(View.VISIBLE);
			rightRL.setVisibility(View.GONE);
			mPagePoint = (LinearLayout) findViewById(R.id.center_ll);
			galleryBarTV = (TextView) findViewById(R.id.center_tv);
			mBarRL = (RelativeLayout) findViewById(R.id.center);
			break;
		case 2:
			leftRL.setVisibility(View.GONE);
			centerRL.setVisibility(View.GONE);
			rightRL.setVisibility(View.VISIBLE);
			mPagePoint = (LinearLayout) findViewById(R.id.right_ll);
			galleryBarTV = (TextView) findViewById(R.id.right_tv);
			mBarRL = (RelativeLayout) findViewById(R.id.right);
			break;
		}
	}

	/**
	 * The maximum width and height may come from different pictures; only the gallery height is
	 * set here.
	 */
	private void setGalleryWidthAndHeight() {
		float winWidth = getWindowManager().getDefaultDisplay().getWidth();
		for (int i = 0; i < itemList.size(); i++) {
			Drawable drawable = getCachedDrawable(itemList.get(i).getPic());
			if (drawableMaxHeight < drawable.getIntrinsicHeight()) {
				drawableMaxHeight = drawable.getIntrinsicHeight();
			}
			if (drawableMaxWidth < drawable.getIntrinsicWidth()) {
				drawableMaxWidth = drawable.getIntrinsicWidth();
			}
		}
		// Wider than the window scales the height down, e.g. window 480, max width 960, max height
		// 400 gives 200.
		if (drawableMaxWidth > winWidth) {
			mGallery.getLayoutParams().height = (int) (winWidth
					* drawableMaxHeight / (float) drawableMaxWidth);
		} else {
			mGallery.getLayoutParams().height = drawableMaxHeight;
		}
	}

	private void addItem() {
		final HQCHApplication mApplication = HQCHApplication.getInstance();
		for (int i = 0; i < item2List.size(); i++) {
			SimplePageGalleryListItem2Vo vo = item2List.get(i);
			Map<String, Object> map = new HashMap<String, Object>();
			// Row bitmaps come from the application's bitmap cache, looked up by picture path.
			map.put(ICON, mApplication.getCachedBitmap(vo.getPic()));
			map.put(TEXT1, vo.getText1Content());
			map.put(TEXT2, vo.getText2Content());
			map.put(RIGHT_ICON, mApplication.getCachedBitmap(vo.getRightPic()));
			dataList.add(map);
		}
	}

	/**
	 * Steps forward and wraps after the last item, e.g. with three items index 2 goes to 0.
	 */
	private void changeGallery() {
		if (galleryIndex != itemList.size() - 1) {
			galleryIndex++;
		} else {
			galleryIndex = 0;
		}
		mGallery.setSelection(galleryIndex);
	}

	@Override
	protected VoClassParsedProvider getParsedVoClass() {
		return new SimplePageGalleryParsedProvider(this);
	}

	/**
	 * A cancelled Timer cannot be reused, so a new one is made each time; it fires once after
	 * galleryPlayTime milliseconds, and another advance needs another call.
	 */
	public void restartShowTimer() {
		if (autoPlayFlag) {
			if (showTimer != null) {
				showTimer.cancel();
			}
			showTimer = new Timer();
			task = new SimplePageGalleryShowTimerTask(this);
			showTimer.schedule(task, Long.parseLong(pageItem
					.getGalleryPlayTime()));
		}
	}

	@Override
	protected void onPause() {
		// Cancelling here stops autoplay while paused; onResume schedules it again.
		super.onPause();
		if (showTimer != null) {
			showTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		restartShowTimer();
	}

	/**
	 * Rounds to the nearest pixel, e.g. density 1.5 and 10 dp give (int) 15.5 = 15.
	 */
	public int dip2px(float dipValue) {
		final float scale = getResources().getDisplayMetrics().density; // 将dp转化为px
		return (int) (dipValue * scale + 0.5f);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Syncing galleryIndex lets autoplay continue from a manual choice.
		setPointsColor(position);
		galleryIndex = mGallery.getSelectedItemPosition();
		String str = itemList.get(position).getText();
		// The bottom bar shows the caption on one line; side bars put each character on its own
		// line, e.g. "AB" becomes "A\nB\n".
		if (barPosition == 1) {
			galleryBarTV.setText(str);
		} else {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < str.length(); i++) {
				buffer.append(str.charAt(i)).append("\n");
			}
			galleryBarTV.setText(buffer.toString());
		}
	}

	private void setPointsColor(int position) {
		// The selected dot turns white and all others light grey; postInvalidate queues each
		// redraw.
		for (int i = 0; i < mPagePoint.getChildCount(); i++) {
			if (position == i) {
				CircleView cView = (CircleView) mPagePoint.getChildAt(position);
				cView.setColor(Color.WHITE);
				cView.postInvalidate();
			} else {
				CircleView cView = (CircleView) mPagePoint.getChildAt(i);
				cView.setColor(Color.LTGRAY);
				cView.postInvalidate();
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Gallery positions index itemList and always open a page; list positions index item2List,
		// where template ids 6000 to 6999 open a native function.
		if (parent instanceof Gallery) {
			goNextPage(itemList.get(position).getnTemplateid(), itemList
					.get(position).getnPageid(), true);
		} else if (parent instanceof ListView) {
			SimplePageGalleryListItem2Vo vo = item2List.get(position);
			boolean isNativeFunction = vo.getnTemplateid() < 7000
					&& vo.getnTemplateid() >= 6000;
			if (!isNativeFunction) {
				goNextPage(item2List.get(position).getnTemplateid(), item2List
						.get(position).getnPageid(), true);
			} else {
				goNextFunction(item2List.get(position).getnTemplateid(), item2List
						.get(position).getnPageid());
			}
		}
	}
}
